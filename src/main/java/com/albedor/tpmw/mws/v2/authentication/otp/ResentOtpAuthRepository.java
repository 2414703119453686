package com.albedor.tpmw.mws.v2.authentication.otp;

import app.errors2.ControlledException;
import authflow.AuthFlowId;
import app.request.CallExecutor;

/**
 * Repository for the MWS OTP auth call resending a previously generated otp.
 */
public final class ResentOtpAuthRepository {

    private final CallExecutor executor;
    private final ResentOtpAuthCall resentCall;

    public ResentOtpAuthRepository(CallExecutor executor, ResentOtpAuthCall call) {
        this.executor = executor;
        this.resentCall = call;
    }

    /**
     * Executes the {@link ResentOtpAuthCall}.
     *
     * @param authFlowId     The current auth flow ID.
     * @param startRequestId The requestId identifying the OTP auth request.
     */
    public void resendOtp(AuthFlowId authFlowId, String startRequestId) throws ControlledException {
        // The start request ID ties the resend to the existing OTP request; no new request is
        // created.
        ResentOtpAuthCall.RequestBody requestBody = new ResentOtpAuthCall.RequestBody(startRequestId, authFlowId);
        // The response body is ignored; only a failure, thrown by the executor, reaches the
        // caller.
        executor.execute(requestBody, () -> resentCall.resendOtpAuth(requestBody));
    }
}
