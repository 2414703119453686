package com.albedor.tpmw.mws.v2.authentication.otp;

import app.auth.error.AuthError;
import authflow.AuthFlowId;
import authflow.AuthStepResult;
import app.errors2.ControlledException;
import app.otp.model.OtpError;
import app.request.CallExecutor;

import com.google.gson.JsonElement;

/**
 * Repository for the MWS OTP auth finish call which accepts the otp entered by the user.
 */
public final class FinishOtpAuthRepository {

    private final CallExecutor executor;
    private final FinishOtpAuthCall finishCall;

    public FinishOtpAuthRepository(CallExecutor executor, FinishOtpAuthCall call) {
        this.executor = executor;
        this.finishCall = call;
    }

    /**
     * Executes the {@link FinishOtpAuthCall}.
     *
     * @param otp                        The otp entered by the user.
     * @param signedAppInstanceChallenge The signed app instance challenge.
     * @param authFlowId                 The current auth flow ID.
     * @param startRequestId             The requestId identifying the OTP auth request.
     * @return The result of the auth step.
     * @throws ControlledException with {@link OtpError} if otp is invalid, or with
     *                             {@link AuthError#otpExpired()} if the otp timed out.
     */
    public AuthStepResult finishOtpAuth(String otp, String signedAppInstanceChallenge, AuthFlowId authFlowId, String startRequestId) throws ControlledException {
        try {
            // The executor throws ControlledException without declaring it.
            if (false) {
                // Never runs; it only makes ControlledException reachable so the catch clause
                // below compiles.
                throw (ControlledException) null;
            }
            FinishOtpAuthCall.RequestBody requestBody = new FinishOtpAuthCall.RequestBody(otp, signedAppInstanceChallenge, startRequestId, authFlowId);
            return executor.executeForResponse(requestBody, () -> finishCall.finishOtpAuth(requestBody));
        } catch (ControlledException e) {
            // 2002 and 2301 both mean a wrong OTP, and 2303 means it expired; any other code is
            // rethrown unchanged.
            switch (e.getCode()) {
                case 2002:
                case 2301:
                    throw buildInvalidOtpError(e);
                case 2303:
                    // The OTP is no longer valid after a timeout.
                    throw buildTimeoutError(e);
                default:
                    throw e;
            }
        }
    }

    private ControlledException buildInvalidOtpError(ControlledException e) {
        String identifier = e.getError().getIdentifier();

        // The attempt count is optional in the error details. When it is absent, the error carries
        // no count.
        JsonElement remainingAttemptsValue = e.getError().getAdditionalInfo().get("retriesRemaining");
        OtpError otpError = null;
        if (remainingAttemptsValue != null) {
            // The value is read as a string and parsed, so a detail of "3" gives 3 remaining
            // attempts; text that is not a number makes parseInt throw.
            otpError = OtpError.withRemainingAttempts(identifier, Integer.parseInt(remainingAttemptsValue.getAsString()));
        }
        if (otpError == null) {
            otpError = OtpError.withoutRemainingAttempts(identifier);
        }

        // The server error is kept as the cause, so its code stays available after being mapped to
        // an OtpError.
        return ControlledException.builder(otpError)
                .setMessage("The provided otp was invalid.")
                .setCause(e)
                .build();
    }

    private ControlledException buildTimeoutError(ControlledException e) {
        return ControlledException.builder(AuthError.otpExpired())
                .setMessage("The OTP is no longer valid because a timeout has passed.")
                .setCause(e)
                .build();
    }
}
