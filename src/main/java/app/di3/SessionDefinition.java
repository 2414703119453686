package app.di3;

import app.registration.TokenProvider;
import app.request.CallExecutor;
import app.thirdparty.ThirdPartyAppIdsHolder;
import authflow.AuthStepExecutor;
import functions.Function2;
import markers.ElementView;
import parameters.FactoryParams;
import qualifier.InstanceQualifier;
import session.SessionTokenManager;
import validation.Lambda;
import validation.Preconditions2;
import validation.Reflections;

/**
 * Builds the CallExecutor that opens a session. All collaborators are resolved from the same
 * container scope, so they are the instances shared with the other single definitions.
 */
final class SessionDefinition extends Lambda implements Function2 {
    public static final SessionDefinition INSTANCE = new SessionDefinition();

    SessionDefinition() {
        super(2);
    }

    /**
     * Only the AuthStepExecutor lookup passes a qualifier. The other three dependencies are
     * resolved unqualified, so changing this qualifier affects only which step executor the
     * session receives.
     */
    public final CallExecutor create(ElementView single, FactoryParams it) {
        Preconditions2.checkNotNullParameter(single, "$this$single");
        Preconditions2.checkNotNullParameter(it, "it");
        AuthSession authSession = (AuthSession) single.get(Reflections.kClassOf(AuthSession.class), null, null);
        TokenProvider tokenProvider =
                (TokenProvider) single.get(Reflections.kClassOf(TokenProvider.class), null, null);
        SessionTokenManager sessionTokenManager =
                (SessionTokenManager) single.get(Reflections.kClassOf(SessionTokenManager.class), null,
                        null);
        InstanceQualifier confirmationThrottler = Qualifiers.authQualifier();
        return authSession.createSession(tokenProvider, sessionTokenManager,
                (AuthStepExecutor) single.get(Reflections.kClassOf(AuthStepExecutor.class),
                        confirmationThrottler, null),
                (ThirdPartyAppIdsHolder) single.get(Reflections.kClassOf(ThirdPartyAppIdsHolder.class),
                        null, null));
    }

    /**
     * Container entry point. The receiver and params are cast without checks, so a wrong argument
     * type fails with ClassCastException.
     */
    @Override
    public Object invoke(Object receiver, Object params) {
        return create((ElementView) receiver, (FactoryParams) params);
    }
}
