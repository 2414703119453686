package app.di4;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import kotlin.jvm.functions.Function2;

import app.instance.AppInstanceListener;
import appinstance.AppInstanceManager;
import app.instance.AppInstanceProvider;
import appinstance.DefaultAppInstanceManager;

final class AppInstanceManagerCreator extends Lambda implements Function2 {
    public static final AppInstanceManagerCreator INSTANCE = new AppInstanceManagerCreator();

    AppInstanceManagerCreator() {
        super(2);
    }

    /**
     * The manager is a singleton but resolves the provider binding once, keeping that provider for
     * its lifetime. The trailing null, 4, null fall back to the constructor's defaults.
     */
    public final AppInstanceManager create(org.koin.core.scope.Scope scope, org.koin.core.parameter.ParametersHolder parameters) {
        return new DefaultAppInstanceManager((AppInstanceProvider) scope.get(Reflection.getOrCreateKotlinClass(AppInstanceProvider.class), null, null), (AppInstanceListener) scope.get(Reflection.getOrCreateKotlinClass(AppInstanceListener.class), null, null), null, 4, null);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return create((org.koin.core.scope.Scope) obj, (org.koin.core.parameter.ParametersHolder) obj2);
    }
}
