package app.di3;

import app.registration.TokenProvider;
import app.request.CallExecutor;
import app.thirdparty.ThirdPartyAppIdsHolder;
import pt.a0_2;
import pt.n_2;
import pt.p_2;

final class CreateApiClientSingle
extends p_2
implements ot.p_2 {
    public static final CreateApiClientSingle INSTANCE = new CreateApiClientSingle();

    CreateApiClientSingle() {
        super(2);
    }

    /**
     * Builds the unqualified CallExecutor single from AuthSession; the token provider and
     * third-party app ids are resolved before the executor is created, so all three need bindings.
     */
    public final CallExecutor create(vw.a_2 $this$single, sw.a_2 it) {
        n_2.f($this$single, "$this$single");
        n_2.f(it, "it");
        AuthSession authSession = (AuthSession) $this$single.b(a0_2.b(AuthSession.class), null, null);
        TokenProvider tokenProvider = (TokenProvider) $this$single.b(a0_2.b(TokenProvider.class), null, null);
        ThirdPartyAppIdsHolder thirdPartyAppIdsHolder = (ThirdPartyAppIdsHolder) $this$single.b(a0_2.b(ThirdPartyAppIdsHolder.class), null, null);
        return authSession.createCallExecutor(tokenProvider, thirdPartyAppIdsHolder);
    }

    @Override
    public Object h(Object object, Object object2) {
        return this.create((vw.a_2) object, (sw.a_2) object2);
    }
}
