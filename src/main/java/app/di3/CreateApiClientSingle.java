/*
 * Supplies a CallExecutor by resolving a MwsClientProvider, a TokenProvider and a
 * ThirdPartyAppIdsHolder from the scope, all without qualifiers. It then asks the provider for a
 * client created without a session. The class holds no state, so it exposes one shared INSTANCE.
 */
package app.di3;

import app.registration.TokenProvider;
import app.request.CallExecutor;
import app.thirdparty.ThirdPartyAppIdsHolder;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class CreateApiClientSingle
extends Lambda
implements kotlin.jvm.functions.Function2 {
    /**
     * Stateless, so one shared instance serves every lookup.
     */
    public static final CreateApiClientSingle INSTANCE = new CreateApiClientSingle();

    CreateApiClientSingle() {
        super(2);
    }

    public final CallExecutor create(org.koin.core.scope.Scope $this$single, org.koin.core.parameter.ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // Each of the three lookups throws if its type has no unqualified binding, so all three
        // must be registered.
        MwsClientProvider authSession = (MwsClientProvider) $this$single.get(Reflection.getOrCreateKotlinClass(MwsClientProvider.class), null, null);
        TokenProvider tokenProvider = (TokenProvider) $this$single.get(Reflection.getOrCreateKotlinClass(TokenProvider.class), null, null);
        ThirdPartyAppIdsHolder thirdPartyAppIdsHolder = (ThirdPartyAppIdsHolder) $this$single.get(Reflection.getOrCreateKotlinClass(ThirdPartyAppIdsHolder.class), null, null);
        // The token provider and holder go straight to createClientWithoutSession, and its result
        // is returned unchanged.
        return authSession.createClientWithoutSession(tokenProvider, thirdPartyAppIdsHolder);
    }

    @Override
    public Object invoke(Object object, Object object2) {
        return this.create((org.koin.core.scope.Scope) object, (org.koin.core.parameter.ParametersHolder) object2);
    }
}
