package com.albedor.tpmw.mws.v2.authentication.push;

import app.errors2.ControlledException;
import authflow.AuthFlowId;
import authflow.AuthStepResult;
import app.request.CallExecutor;

/**
 * Repository for the MWS push auth finish call which accepts the signed version of a previously
 * provided challenge from the app.
 */
public final class FinishPushAuthRepository {

    private final CallExecutor executor;
    private final FinishPushAuthCall finishCall;

    public FinishPushAuthRepository(CallExecutor executor, FinishPushAuthCall call) {
        this.executor = executor;
        this.finishCall = call;
    }

    /**
     * Executes the {@link FinishPushAuthCall}.
     *
     * @param requestId                  The request ID received from StartPushAuth.
     * @param signedAppInstanceChallenge The signed app instance challenge.
     * @param pushId                     The push ID.
     * @param authFlowId                 The current auth flow ID.
     * @return The result of the auth step.
     */
    public AuthStepResult finishPushAuth(String requestId, String signedAppInstanceChallenge, String pushId, AuthFlowId authFlowId) throws ControlledException {
        // The request ID and push ID must come from the same StartPushAuth response, which pairs
        // them with the signed challenge.
        FinishPushAuthCall.RequestBody requestBody = new FinishPushAuthCall.RequestBody(requestId, signedAppInstanceChallenge, pushId, authFlowId);
        // Server errors are not mapped here and reach the caller as the executor throws them.
        return executor.executeForResponse(requestBody, () -> finishCall.finishPushAuth(requestBody));
    }
}
