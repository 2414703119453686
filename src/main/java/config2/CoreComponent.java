/*
 * Wires the identity subsystem from the dependencies in a Config. create builds a notifier, then a
 * repository from the application, an identity mapper over the identity API, the string crypto
 * service and the integrity component. It then builds a provider on the worker component and
 * registers that provider with the core dependency. Finally it wraps the provider, the notifier
 * and the backend component in a ServiceDispatcher. The component keeps the notifier, the provider
 * and the dispatcher; getServiceHub is the only public accessor shown.
 */
package config2;

import app.di3.MwsDependency;
import app.di4.CoreDependency;

import app.identity.IdentityMapper;
import app.identity.IdentityNotifier;
import app.identity.IdentityProvider;
import app.identity.IdentityRepository;
import app.identity.ServiceDispatcher;

import sync.api.ConfigProvider;
import sync.api.CoreHandle;
import sync.api.SyncListenerSource;

/**
 * Main component configuring the core.
 */
public final class CoreComponent {
    private final SyncListenerSource dependencyRegistry;
    private final IdentityProvider serviceHub;
    private final CoreHandle coreHandle;

    private CoreComponent(SyncListenerSource dependencyRegistry, IdentityProvider serviceHub, CoreHandle coreHandle) {
        this.serviceHub = serviceHub;
        this.dependencyRegistry = dependencyRegistry;
        this.coreHandle = coreHandle;
    }

    public static CoreComponent create(Config config) {
        final IdentityNotifier identityNotifier = new IdentityNotifier();

        final IdentityRepository identityRepository = IdentityRepository.create(config.tpmwCoreDependency().getApplication(),
            IdentityMapper.of(config.mwsDependency().components().identityApi()),
            config.tpmwCoreDependency().getSecurityConfigComponent().getStringCryptoService(),
            config.tpmwCoreDependency().getSecurityComponents().getIntegrityComponent());

        final IdentityProvider identityProvider = IdentityProvider.create(config.tpmwCoreDependency().getWorkerComponent(),
            identityNotifier, identityRepository,
            config.tpmwCoreDependency().getSecurityComponents().getIntegrityComponent());
        // The provider is registered after it is fully built; the same instance is then given to
        // the dispatcher and stored as the service hub.
        config.tpmwCoreDependency().register(identityProvider);


        final CoreHandle coreHandle = new ServiceDispatcher(identityProvider, identityNotifier,
            config.tpmwCoreDependency().getBackendComponent());
        // The notifier is stored as the SyncListenerSource, and this same notifier instance was
        // also passed to both the provider and the dispatcher.
        return new CoreComponent(identityNotifier, identityProvider, coreHandle);
    }

    /**
     * Returns the config provider of the core.
     *
     * @see ConfigProvider
     */
    public ConfigProvider getServiceHub() {
        // Returns the IdentityProvider built in create, typed as ConfigProvider.
        return serviceHub;
    }

    /**
     * Dependencies required to create the core component.
     */
    public static abstract class Config {
        public abstract MwsDependency mwsDependency();

        public abstract CoreDependency tpmwCoreDependency();

        /**
         * The setters on the returned ConfigImpl.Builder throw NullPointerException for null, and
         * build throws IllegalStateException if either dependency is unset.
         */
        public static Builder newBuilder() {
            return new ConfigImpl.Builder();
        }

        public static abstract class Builder {
            public abstract Builder setTpmwCoreDependency(CoreDependency tpmwCoreDependency);

            public abstract Builder setMwsDependency(MwsDependency mwsDependency);

            public abstract Config build();
        }
    }
}
