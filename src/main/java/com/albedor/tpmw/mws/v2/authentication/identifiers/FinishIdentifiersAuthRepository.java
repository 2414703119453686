package com.albedor.tpmw.mws.v2.authentication.identifiers;

import app.auth.error.AuthError;
import authflow.AuthFlowId;
import authflow.AuthStepResult;
import app.errors2.ControlledException;
import app.request.CallExecutor;

import java.util.Map;

/**
 * Repository for the MWS identifiers auth finish call which accepts the signed version of a previously
 * provided challenge from the app.
 */
public final class FinishIdentifiersAuthRepository {

    private final CallExecutor executor;
    private final FinishIdentifiersAuthCall finishCall;

    public FinishIdentifiersAuthRepository(CallExecutor executor, FinishIdentifiersAuthCall call) {
        this.executor = executor;
        this.finishCall = call;
    }

    /**
     * Executes the {@link FinishIdentifiersAuthCall}.
     *
     * @param startRequestId The request ID received from StartIdentifiersAuth.
     * @param signedAppInstanceChallenge The signed app instance challenge.
     * @param identifiers Additional identifiers for the identifiers auth flow.
     * @param authFlowId The current auth flow ID.
     * @return The result of the auth step.
     * @throws ControlledException with {@link AuthError#errorCode3()} if the server reports error code 2001 or 2101.
     */
    public AuthStepResult finishIdentifiersAuth(String startRequestId, String signedAppInstanceChallenge, Map<String, String> identifiers, AuthFlowId authFlowId) {
        try {
            // The executor throws ControlledException without declaring it.
            if (false) {
                // Never runs; it only makes ControlledException reachable so the catch clause
                // below compiles.
                throw (ControlledException) null;
            }
            FinishIdentifiersAuthCall.RequestBody requestBody = new FinishIdentifiersAuthCall.RequestBody(startRequestId, signedAppInstanceChallenge, identifiers, authFlowId);
            return executor.executeForResponse(requestBody, () -> finishCall.finishIdentifiers(requestBody));
        } catch (ControlledException e) {
            // 2001 and 2101 both become errorCode3 (auth failed) so callers see a single error; any other code
            // is rethrown unchanged.
            switch (e.getCode()) {
                case 2001:
                    // For 2001 the original identifier is kept in the message, and the server
                    // error stays reachable as the cause.
                    throw sneakyThrow(ControlledException.builder(AuthError.errorCode3())
                            .setFormattedMessage("Received error code is deprecated. Identifier: {}", e.getIdentifier())
                            .setCause(e)
                            .build());
                case 2101:
                    throw sneakyThrow(ControlledException.builder(AuthError.errorCode3())
                            .setCause(e)
                            .build());
                default:
                    // Rethrown as is, so the caller receives the exact server error.
                    throw sneakyThrow(e);
            }
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, so the compiler accepts throwing a checked exception
        // from a method that does not declare it.
        throw (T) thrown;
    }
}
