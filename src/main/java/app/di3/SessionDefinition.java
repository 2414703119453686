/*
 * Builds the CallExecutor produced by MwsClientProvider.createFullClient, feeding it a
 * TokenProvider, a SessionTokenManager, an AuthStepExecutor and a ThirdPartyAppIdsHolder, all
 * resolved from the Koin scope. Those are the result types of RegistrationServiceDefinition,
 * SessionRefresherDefinition and UuidProviderDefinition, so where those are the registered
 * definitions, resolving this one triggers them first. Only the AuthStepExecutor lookup is
 * qualified.
 */
package app.di3;

import app.registration.TokenProvider;
import app.request.CallExecutor;
import app.thirdparty.ThirdPartyAppIdsHolder;
import authflow.AuthStepExecutor;
import kotlin.jvm.functions.Function2;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.qualifier.Qualifier;
import session.SessionTokenManager;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

final class SessionDefinition extends Lambda implements Function2 {
    /**
     * Captures no state, so one shared instance serves as the definition lambda.
     */
    public static final SessionDefinition INSTANCE = new SessionDefinition();

    SessionDefinition() {
        super(2);
    }

    public final CallExecutor create(Scope single, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        MwsClientProvider authSession = (MwsClientProvider) single.get(Reflection.getOrCreateKotlinClass(MwsClientProvider.class), null, null);
        TokenProvider tokenProvider =
                (TokenProvider) single.get(Reflection.getOrCreateKotlinClass(TokenProvider.class), null, null);
        SessionTokenManager sessionTokenManager =
                (SessionTokenManager) single.get(Reflection.getOrCreateKotlinClass(SessionTokenManager.class), null,
                        null);
        // This qualifier selects which AuthStepExecutor definition is used; the other four lookups
        // use the type alone.
        Qualifier confirmationThrottler = QualifierRegistry.INSTANCE.getBlockingAuthFlowCoordinator();
        return authSession.createFullClient(tokenProvider, sessionTokenManager,
                (AuthStepExecutor) single.get(Reflection.getOrCreateKotlinClass(AuthStepExecutor.class),
                        confirmationThrottler, null),
                (ThirdPartyAppIdsHolder) single.get(Reflection.getOrCreateKotlinClass(ThirdPartyAppIdsHolder.class),
                        null, null));
    }

    @Override
    public Object invoke(Object receiver, Object params) {
        return create((Scope) receiver, (ParametersHolder) params);
    }
}
