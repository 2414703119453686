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

    /**
     * Singleton reset controller built from the scope's context and the AuthenticationEvents
     * singleton.
     */
    public final AppResetter create(vw.a_2 scope, sw.a_2 parameters) {
        AppResetController controllerCreate = AppResetController.create(dw.b_2.a(scope), (AuthenticationEvents) scope.b(Reflection.getOrCreateKotlinClass(AuthenticationEvents.class), null, null));
        Intrinsics.checkNotNullExpressionValue(controllerCreate, "create(...)");
        return controllerCreate;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return create((vw.a_2) obj, (sw.a_2) obj2);
    }
}
