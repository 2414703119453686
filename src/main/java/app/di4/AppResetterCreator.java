/*
 * Provides the AppResetter binding as an AppResetController built from the scope's Android context
 * and the AuthenticationEvents singleton, which is a LogoutHandler in this module. The binding is
 * a singleton, so this runs once per Koin container.
 */
package app.di4;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import kotlin.jvm.functions.Function2;

import app.logout.AuthenticationEvents;

import app.reset.AppResetController;
import app.reset.AppResetter;

final class AppResetterCreator extends Lambda implements Function2 {
    public static final AppResetterCreator INSTANCE = new AppResetterCreator();

    AppResetterCreator() {
        super(2);
    }

    public final AppResetter create(org.koin.core.scope.Scope scope, org.koin.core.parameter.ParametersHolder parameters) {
        AppResetController controllerCreate = AppResetController.create(org.koin.android.ext.koin.ModuleExtKt.androidContext(scope), (AuthenticationEvents) scope.get(Reflection.getOrCreateKotlinClass(AuthenticationEvents.class), null, null));
        // Guards the platform-typed result; a null controller throws rather than being stored as
        // the singleton.
        Intrinsics.checkNotNullExpressionValue(controllerCreate, "create(...)");
        return controllerCreate;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return create((org.koin.core.scope.Scope) obj, (org.koin.core.parameter.ParametersHolder) obj2);
    }
}
