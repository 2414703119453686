/*
 * Builds a CallExecutor for a Koin single definition by asking MwsClientProvider for a client
 * without the auth flow. Its three inputs come from unqualified scope lookups. The class holds no
 * state, so one INSTANCE serves every resolution, and invoke only casts and forwards to create.
 */
package app.di3;

import app.request.CallExecutor;
import app.registration.TokenProvider;
import app.thirdparty.ThirdPartyAppIdsHolder;
import session.SessionTokenManager;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ApiClientDefinition extends Lambda implements kotlin.jvm.functions.Function2 {
    public static final ApiClientDefinition INSTANCE = new ApiClientDefinition();

    ApiClientDefinition() {
        // Arity 2 matches Function2, which is invoked with the scope and the parameters holder.
        super(2);
    }

    public final CallExecutor create(org.koin.core.scope.Scope scope, org.koin.core.parameter.ParametersHolder params) {
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(params, "it");
        // The provider is looked up first, then TokenProvider, SessionTokenManager and
        // ThirdPartyAppIdsHolder in argument order; if any binding is missing, scope.get fails
        // before a client exists.
        return ((MwsClientProvider) scope.get(Reflection.getOrCreateKotlinClass(MwsClientProvider.class), null, null)).createClientWithoutAuthFlow((TokenProvider) scope.get(Reflection.getOrCreateKotlinClass(TokenProvider.class), null, null), (SessionTokenManager) scope.get(Reflection.getOrCreateKotlinClass(SessionTokenManager.class), null, null), (ThirdPartyAppIdsHolder) scope.get(Reflection.getOrCreateKotlinClass(ThirdPartyAppIdsHolder.class), null, null));
    }

    @Override
    public Object invoke(Object scope, Object params) {
        return create((org.koin.core.scope.Scope) scope, (org.koin.core.parameter.ParametersHolder) params);
    }
}
