package com.albedor.tpmw.authentication.otp;

import authflow.AuthFlowId;
import authflow.AuthStep;
import authflow.AuthStepResult;

import com.google.common.base.Optional;

import app.errors2.ControlledException;

/**
 * Holds one OTP flow at a time: start stores the state that requestOtpAgain and finish need.
 */
public interface OtpAuthenticator {

    /**
     * Starts the OTP authentication flow.
     *
     * @throws ControlledException An error occurred during fetching a new OTP
     */
    StartOutput start(AuthStep authStep) throws ControlledException;

    /**
     * Requests a new OTP.
     *
     * @throws ControlledException An error occurred during fetching a new OTP
     */
    void requestOtpAgain() throws ControlledException;

    /**
     * Finishes the OTP authentication with the given {@link FinishInput}.
     *
     * @return The resulting {@link AuthStepResult}
     *
     * @throws ControlledException An error occurred during authentication
     */
    AuthStepResult finish(FinishInput otpAuthInput) throws ControlledException;

    /**
     * Result of start; the target is absent when neither the start data nor the server response
     * gives one.
     */
    abstract class StartOutput {

        /**
         * Package-private, so only code in this package can create instances.
         */
        static StartOutput create(AuthFlowId authFlowId, Optional<String> target) {
            return new StartOutputImpl(authFlowId, target);
        }

        public abstract AuthFlowId getAuthFlowId();

        public abstract Optional<String> getTarget();
    }


    /**
     * Class for the {@link OtpAuthenticator#finish(FinishInput)} method containing the required data to finish the OTP authentication.
     */
    abstract class FinishInput {

        public static FinishInput create(AuthFlowId authFlowId, String otp) {
            return new FinishInputImpl(authFlowId, otp);
        }

        /**
         * Get the current {@link AuthFlowId}.
         *
         * @return the {@link AuthFlowId}
         */
        public abstract AuthFlowId getAuthFlowId();

        /**
         * Get the One Time Password sent as part of the auth flow.
         *
         * @return the otp
         */
        public abstract String getOtp();
    }
}
