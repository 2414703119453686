package app.di4;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function2;

import app.logout.AuthenticationEvents;
import app.logout.LogoutHandler;

final class AuthenticationEventsCreator extends Lambda implements Function2 {
    public static final AuthenticationEventsCreator INSTANCE = new AuthenticationEventsCreator();

    AuthenticationEventsCreator() {
        super(2);
    }

    /**
     * Singleton LogoutHandler; AppResetController receives this same instance as its
     * AuthenticationEvents.
     */
    public final AuthenticationEvents create(vw.a_2 scope, sw.a_2 parameters) {
        return new LogoutHandler();
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return create((vw.a_2) obj, (sw.a_2) obj2);
    }
}
