/*
 * Koin creation function that returns a new LogoutHandler as the AuthenticationEvents singleton,
 * taking nothing from the scope.
 */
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
     * AppResetterCreator resolves this binding, so the handler made here is the one the reset
     * controller is given.
     */
    public final AuthenticationEvents create(org.koin.core.scope.Scope scope, org.koin.core.parameter.ParametersHolder parameters) {
        return new LogoutHandler();
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return create((org.koin.core.scope.Scope) obj, (org.koin.core.parameter.ParametersHolder) obj2);
    }
}
