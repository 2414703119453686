package app.di4;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import kotlin.jvm.functions.Function2;

import app.instance.AppInstanceListener;
import app.instance.AppInstanceWatchable;
import app.instance.AppInstanceProvider;
import app.instance.AppInstanceWatcher;

final class AppInstanceManagerCreator extends Lambda implements Function2 {
    public static final AppInstanceManagerCreator INSTANCE = new AppInstanceManagerCreator();

    AppInstanceManagerCreator() {
        super(2);
    }

    /**
     * The manager is a singleton but resolves the provider binding once, keeping that provider for
     * its lifetime. The dispatcher falls back to the constructor's default.
     */
    public final AppInstanceWatchable create(org.koin.core.scope.Scope scope, org.koin.core.parameter.ParametersHolder parameters) {
        return new AppInstanceWatcher((AppInstanceProvider) scope.get(Reflection.getOrCreateKotlinClass(AppInstanceProvider.class), null, null), (AppInstanceListener) scope.get(Reflection.getOrCreateKotlinClass(AppInstanceListener.class), null, null));
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return create((org.koin.core.scope.Scope) obj, (org.koin.core.parameter.ParametersHolder) obj2);
    }
}
