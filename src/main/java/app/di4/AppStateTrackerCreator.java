/*
 * Creates the AppStateTracker binding by calling DefaultAppStateTracker.install on the Application
 * taken from the captured Config, ignoring the Koin scope.
 */
package app.di4;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function2;

import app.lifecycle2.AppStateTracker;
import app.lifecycle2.DefaultAppStateTracker;

final class AppStateTrackerCreator extends Lambda implements Function2 {
    final CoreDependency.Config $config;

    AppStateTrackerCreator(CoreDependency.Config config) {
        super(2);
        this.$config = config;
    }

    public final AppStateTracker create(org.koin.core.scope.Scope scope, org.koin.core.parameter.ParametersHolder parameters) {
        // Registered as a singleton, so install runs once per container; a second container
        // loading this module would call install again on the same Application.
        AppStateTracker appStateTrackerInstance = DefaultAppStateTracker.install(this.$config.getApplication());
        Intrinsics.checkNotNullExpressionValue(appStateTrackerInstance, "install(...)");
        return appStateTrackerInstance;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return create((org.koin.core.scope.Scope) obj, (org.koin.core.parameter.ParametersHolder) obj2);
    }
}
