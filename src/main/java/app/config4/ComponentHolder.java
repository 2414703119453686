/*
 * Builds, from a DynamicConfig, a local config repository and a sync service over it, and exposes
 * both to callers. The repository is created first so that the same instance is passed to the sync
 * provider and kept as the property resolver. The sync service also draws on the core worker and
 * integrity components, the remote dynamic configuration API and the configured keys.
 */
package app.config4;

import android.app.Application;

import app.config.dynamic.DynamicConfigRepository;
import app.config.dynamic.DynamicConfigSyncProvider;

import util.lookup.PropertyResolver;
import util.lookup.SyncService;

import kotlin.jvm.internal.Intrinsics;

public final class ComponentHolder {

    private final PropertyResolver registry;
    private final SyncService dependencies;

    public ComponentHolder(final DynamicConfig config) {
        super();

        // A null config fails here, before any of its dependencies are read.
        Intrinsics.checkNotNullParameter(config, "config");

        final Application application = config.getTpmwCoreDependency().getApplication();
        final DynamicConfigRepository repository = DynamicConfigRepository.FACTORY.create(application);
        this.dependencies = DynamicConfigSyncProvider.FACTORY.create(
                application,
                config.getTpmwCoreDependency().getWorkerComponent(),
                config.getTpmwCoreDependency().getSecurityComponents().getIntegrityComponent(),
                config.getMwsDependency().components().dynamicConfigurationApi(),
                config.getKeys(),
                repository
        );

        // The resolver is the very repository the sync service was given, not a second instance.
        this.registry = repository;
    }

    public PropertyResolver getRegistry() {
        return registry;
    }

    public SyncService getDependencies() {
        return dependencies;
    }
}
