package app.di3;

import app.request.CallExecutor;
import app.registration.TokenProvider;
import app.thirdparty.ThirdPartyAppIdsHolder;
import session.SessionTokenManager;
import pt.a0_2;
import pt.n_2;
import pt.p_2;

/**
 * This is a stateless single shared instance. It produces the CallExecutor by delegating to
 * AuthSession.
 */
final class ApiClientDefinition extends p_2 implements ot.p_2 {
    public static final ApiClientDefinition INSTANCE = new ApiClientDefinition();

    ApiClientDefinition() {
        super(2);
    }

    public final CallExecutor create(vw.a_2 scope, sw.a_2 params) {
        n_2.f(scope, "$this$single");
        n_2.f(params, "it");
        // All four lookups are unqualified. TokenProvider, SessionTokenManager and
        // ThirdPartyAppIdsHolder are passed in constructor order.
        return ((AuthSession) scope.b(a0_2.b(AuthSession.class), null, null)).createCallExecutor((TokenProvider) scope.b(a0_2.b(TokenProvider.class), null, null), (SessionTokenManager) scope.b(a0_2.b(SessionTokenManager.class), null, null), (ThirdPartyAppIdsHolder) scope.b(a0_2.b(ThirdPartyAppIdsHolder.class), null, null));
    }

    @Override
    public Object h(Object scope, Object params) {
        return create((vw.a_2) scope, (sw.a_2) params);
    }
}
