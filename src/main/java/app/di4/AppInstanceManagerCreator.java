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
    public final AppInstanceManager create(vw.a_2 scope, sw.a_2 parameters) {
        return new DefaultAppInstanceManager((AppInstanceProvider) scope.b(Reflection.getOrCreateKotlinClass(AppInstanceProvider.class), null, null), (AppInstanceListener) scope.b(Reflection.getOrCreateKotlinClass(AppInstanceListener.class), null, null), null, 4, null);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return create((vw.a_2) obj, (sw.a_2) obj2);
    }
}
