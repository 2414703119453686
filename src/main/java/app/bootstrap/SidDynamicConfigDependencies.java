package app.bootstrap;

import java.util.List;

import app.apprating.AppRatingConfigProvider;
import app.apprating.RatingConfigProvider;
import app.di4.CoreDependency;
import app.di3.MwsDependency;
import app.ratingmanager.RatingManager;
import app.ratingmanager.RatingManagerConfig;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Creates the rating manager and its config provider for the "app-rating" product; both names must
 * match.
 */
public final class SidDynamicConfigDependencies {

    public static final Companion Companion = new Companion(null);

    private final RatingConfigProvider configProvider;

    private final RatingManager ratingManager;

    public SidDynamicConfigDependencies(
            CoreDependency tpmwCoreDependency,
            MwsDependency mwsDependency
            ) {
        Intrinsics.checkNotNullParameter(tpmwCoreDependency, "tpmwCoreDependency");
        Intrinsics.checkNotNullParameter(mwsDependency, "mwsDependency");
        // The product name here and in the provider below must stay equal for the provider to find
        // the manager's config.
        List productNames = CollectionsKt.listOf("app-rating");
        RatingManagerConfig managerConfig =
                new RatingManagerConfig(productNames, mwsDependency, tpmwCoreDependency);
        ratingManager = new RatingManager(managerConfig);
        configProvider = new AppRatingConfigProvider(ratingManager, "app-rating");
    }

    public RatingConfigProvider getConfigProvider() {
        return configProvider;
    }

    public RatingManager getRatingManager() {
        return ratingManager;
    }

    public static final class Companion {

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }
}
