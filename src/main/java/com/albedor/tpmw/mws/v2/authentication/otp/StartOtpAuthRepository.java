package com.albedor.tpmw.mws.v2.authentication.otp;

import authflow.AuthFlowId;
import otpauth.StartOtpAuthResult;
import app.errors2.ControlledException;
import app.request.CallExecutor;
import app.request.MwsErrors;

/**
 * Repository for the MWS OTP auth start call creating an OTP auth request and returns information about the sent otp.
 */
public final class StartOtpAuthRepository {

    private final CallExecutor executor;
    private final StartOtpAuthCall startCall;

    public StartOtpAuthRepository(CallExecutor executor, StartOtpAuthCall call) {
        this.executor = executor;
        this.startCall = call;
    }

    /**
     * Executes the {@link StartOtpAuthCall}.
     *
     * @param authFlowId The auth flowId to request a new otp for.
     * @return The requestId, app instance challenge and OTP target.
     */
    public StartOtpAuthResult startOtpAuth(AuthFlowId authFlowId) throws ControlledException {
        StartOtpAuthCall.RequestBody requestBody = new StartOtpAuthCall.RequestBody(authFlowId);
        // requestId and appInstanceChallenge must be non-empty.
        StartOtpAuthCall.ResponseBody responseBody = executor.execute(requestBody, () -> startCall.startOtpAuth(requestBody)).getBody();
        return new StartOtpAuthResult(
                MwsErrors.requireNonEmptyString(responseBody.getRequestId(), "requestId"),
                MwsErrors.requireNonEmptyString(responseBody.getAppInstanceChallenge(), "appInstanceChallenge"),
                responseBody.getTarget());
    }
}
