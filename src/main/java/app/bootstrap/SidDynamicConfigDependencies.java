/*
 * Creates the dynamic-config objects for the "app-rating" product: a DynamicConfig from the
 * product list and the MWS and core dependencies, a ComponentHolder over it, and a
 * RatingConfigSource that reads that holder for the same product name. Both are built once in the
 * constructor and exposed by getters; SidInitializer shares one instance between SidEventsModule
 * and SidConfigurer.
 */
package app.bootstrap;

import java.util.List;

import app.events3.EventSource;
import app.events3.RatingConfigSource;
import app.di4.CoreDependency;
import app.di3.MwsDependency;
import app.config4.ComponentHolder;
import app.config4.DynamicConfig;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SidDynamicConfigDependencies {

    public static final Companion Companion = new Companion(null);

    private final EventSource configProvider;

    private final ComponentHolder ratingManager;

    public SidDynamicConfigDependencies(
            CoreDependency tpmwCoreDependency,
            MwsDependency mwsDependency
            ) {
        Intrinsics.checkNotNullParameter(tpmwCoreDependency, "tpmwCoreDependency");
        Intrinsics.checkNotNullParameter(mwsDependency, "mwsDependency");
        List productNames = CollectionsKt.listOf("app-rating");
        DynamicConfig managerConfig =
                new DynamicConfig(productNames, mwsDependency, tpmwCoreDependency);
        ratingManager = new ComponentHolder(managerConfig);
        configProvider = new RatingConfigSource(ratingManager, "app-rating");
    }

    public EventSource getConfigProvider() {
        return configProvider;
    }

    public ComponentHolder getRatingManager() {
        return ratingManager;
    }

    /**
     * Empty Kotlin-style companion; the public constructor takes a DefaultConstructorMarker only
     * so it can reach the private one.
     */
    public static final class Companion {

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }
}
