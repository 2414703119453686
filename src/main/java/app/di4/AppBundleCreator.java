/*
 * Koin creation function that returns the AppBundle held by the captured CoreDependency.Config;
 * the scope and parameters Koin passes are ignored.
 */
package app.di4;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function2;

import app.bundle.AppBundle;

final class AppBundleCreator extends Lambda implements Function2 {
    final CoreDependency.Config $config;

    AppBundleCreator(CoreDependency.Config config) {
        super(2);
        this.$config = config;
    }

    /**
     * Reads Config at the moment Koin runs this, and makes no null check on the value it returns.
     */
    public final AppBundle create(org.koin.core.scope.Scope scope, org.koin.core.parameter.ParametersHolder parameters) {
        return this.$config.getAppBundle();
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return create((org.koin.core.scope.Scope) obj, (org.koin.core.parameter.ParametersHolder) obj2);
    }
}
