package com.albedor.tpmw.mws.v2.authentication.identifiers;

import app.errors2.ControlledException;
import authflow.AuthFlowId;
import app.identifiers.StartIdentifiersAuthResponseV2;
import app.request.CallExecutor;
import app.request.MwsErrors;

/**
 * Repository for the MWS identifiers auth start call creating an identifiers auth request.
 */
public final class StartIdentifiersAuthRepository {

    private final CallExecutor executor;
    private final StartIdentifiersAuthCall startCall;

    public StartIdentifiersAuthRepository(CallExecutor executor, StartIdentifiersAuthCall call) {
        this.executor = executor;
        this.startCall = call;
    }

    /**
     * Executes the {@link StartIdentifiersAuthCall}.
     *
     * @param authFlowId An optional auth flow ID.
     * @return The app instance challenge and the request IDs from the response.
     */
    public StartIdentifiersAuthResponseV2 startIdentifiersAuth(AuthFlowId authFlowId) throws ControlledException {
        StartIdentifiersAuthCall.RequestBody requestBody = new StartIdentifiersAuthCall.RequestBody(authFlowId);
        // Only the body is kept; the identifiers finish call later needs the request ID and the
        // signed challenge from it.
        StartIdentifiersAuthCall.ResponseBody responseBody = executor.execute(requestBody, () -> startCall.startIdentifiers(requestBody)).getBody();
        return toIdentifiersAuthResult(responseBody);
    }

    private StartIdentifiersAuthResponseV2 toIdentifiersAuthResult(StartIdentifiersAuthCall.ResponseBody responseBody) throws ControlledException {
        // Any missing or empty field fails here, so callers never get a response with an absent
        // challenge or request ID.
        return new StartIdentifiersAuthResponseV2(
                MwsErrors.requireNonEmptyString(responseBody.getRequestId(), "requestId"),
                MwsErrors.requireNonEmptyString(responseBody.getAppInstanceChallenge(), "appInstanceChallenge"),
                MwsErrors.requireNonEmptyString(responseBody.getOriginalRequestId(), "originalRequestId"),
                MwsErrors.requireNonEmptyString(responseBody.getOriginalUseCase(), "originalUseCase")
        );
    }
}
