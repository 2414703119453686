package com.albedor.tpmw.mws.v2.authentication.push;

import app.errors2.ControlledException;
import authflow.AuthFlowId;
import app.push3.StartPushAuthResponseV2;
import app.request.CallExecutor;
import app.request.MwsErrors;

/**
 * Repository for the MWS push auth start call creating a push auth request.
 */
public final class StartPushAuthRepository {

    private final CallExecutor executor;
    private final StartPushAuthCall startCall;

    public StartPushAuthRepository(CallExecutor executor, StartPushAuthCall call) {
        this.executor = executor;
        this.startCall = call;
    }

    /**
     * Executes the {@link StartPushAuthCall}.
     *
     * @param authFlowId The current auth flow ID.
     * @return The request ID, app instance challenge, push ID and verification code.
     */
    public StartPushAuthResponseV2 startPushAuth(AuthFlowId authFlowId) throws ControlledException {
        StartPushAuthCall.RequestBody requestBody = new StartPushAuthCall.RequestBody(authFlowId);
        // Only the body is kept; headers or status are not used beyond what the executor checks.
        StartPushAuthCall.ResponseBody responseBody = executor.execute(requestBody, () -> startCall.startPushAuth(requestBody)).getBody();
        return toPushAuthResult(responseBody);
    }

    private StartPushAuthResponseV2 toPushAuthResult(StartPushAuthCall.ResponseBody responseBody) throws ControlledException {
        // The three string IDs must be non-empty. The verification code only has to be present, so
        // an empty value is accepted.
        return new StartPushAuthResponseV2(
                MwsErrors.requireNonEmptyString(responseBody.getRequestId(), "requestId"),
                MwsErrors.requireNonEmptyString(responseBody.getAppInstanceChallenge(), "appInstanceChallenge"),
                MwsErrors.requireNonEmptyString(responseBody.getPushId(), "pushId"),
                MwsErrors.requireNonNull(responseBody.getVerificationCode(), "verificationCode")
        );
    }
}
