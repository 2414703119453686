/*
 * Runs the client side of an OTP authentication against the start, resend and finish repositories.
 * start records the flow id, challenge and request id in ongoingAuth, either taken from
 * OtpStartInfo carried by the step or fetched from the server. requestOtpAgain and finish both
 * need that state and throw notStartedError without it. finish checks the flow id, signs the
 * stored challenge, sends it with the OTP and then clears the state. An instance tracks one flow
 * at a time, because a later start overwrites ongoingAuth.
 */
package com.albedor.tpmw.authentication.otp;

import app.instance.AppInstanceSigner;

import authflow.AuthFlowId;
import authflow.AuthStep;
import authflow.AuthStepResult;

import com.google.common.base.Optional;
import com.albedor.tpmw.mws.v2.authentication.otp.FinishOtpAuthRepository;
import com.albedor.tpmw.mws.v2.authentication.otp.ResentOtpAuthRepository;
import com.albedor.tpmw.mws.v2.authentication.otp.StartOtpAuthRepository;

import app.errors2.ControlledException;

import otpauth.StartOtpAuthResult;

import app.otp.model.OtpStartInfo;

import app.auth.error.AuthError;

/**
 * Class for handling the server communication for the OTP authentication.
 */
public final class OtpAuthenticatorImpl implements OtpAuthenticator {

    private final StartOtpAuthRepository starter;
    private final FinishOtpAuthRepository finisher;
    private final ResentOtpAuthRepository otpRequester;
    private final AppInstanceSigner decryptor;

    /**
     * Set by start, read by requestOtpAgain and finish, and reset to null only after a successful
     * finish.
     */
    private OtpAuthState ongoingAuth;

    public OtpAuthenticatorImpl(
        StartOtpAuthRepository starter,
        FinishOtpAuthRepository finisher,
        ResentOtpAuthRepository otpRequester,
        AppInstanceSigner decryptor
    ) {
        this.starter = starter;
        this.finisher = finisher;
        this.otpRequester = otpRequester;
        this.decryptor = decryptor;
    }

    @Override
    public StartOutput start(AuthStep authStep) throws ControlledException {
        String target = null;
        if (authStep.getStartData().isPresent()) {
            Object startData = authStep.getStartData().get();
            if (startData instanceof OtpStartInfo) {
                OtpStartInfo otpStartInfo = (OtpStartInfo) startData;
                // This path makes no server call: the step's description is stored as the
                // challenge and its name as the start request id.
                ongoingAuth = OtpAuthState.create(
                    authStep.getAuthFlowId(),
                    otpStartInfo.getDescription(),
                    otpStartInfo.getName()
                );
                target = otpStartInfo.getTarget();
                // A null target becomes Optional.absent().
                return StartOutput.create(authStep.getAuthFlowId(), Optional.fromNullable(target));
            }
        }

        // Without OtpStartInfo, or with no start data at all, the server starts the OTP auth and
        // supplies the challenge, request id and target.
        StartOtpAuthResult startOtpAuthResponse = starter.startOtpAuth(authStep.getAuthFlowId());
        ongoingAuth = OtpAuthState.create(
            authStep.getAuthFlowId(),
            startOtpAuthResponse.getAppInstanceChallenge(),
            startOtpAuthResponse.getRequestId()
        );
        target = startOtpAuthResponse.getTarget();

        return StartOutput.create(authStep.getAuthFlowId(), Optional.fromNullable(target));
    }

    @Override
    public void requestOtpAgain() throws ControlledException {
        if (ongoingAuth == null) {
            throw ControlledException.builder(AuthError.notStartedError())
                .setMessage("Otp Authentication was not started yet.")
                .build();
        }

        otpRequester.resendOtp(ongoingAuth.getAuthFlowId(), ongoingAuth.getStartRequestId());
    }

    @Override
    public AuthStepResult finish(FinishInput otpAuthInput) throws ControlledException {
        final AuthFlowId authFlowId = otpAuthInput.getAuthFlowId();

        if (ongoingAuth == null) {
            throw ControlledException.builder(AuthError.notStartedError())
                .setMessage("Otp Authentication was not started yet.")
                .build();
        }

        // A finish for another flow is refused: if the state was started for flow A but the input
        // names flow B, this throws flowMismatchError and keeps the state.
        if (!ongoingAuth.getAuthFlowId().equals(authFlowId)) {
            throw ControlledException.builder(AuthError.flowMismatchError())
                .setFormattedMessage(
                    "The ongoing otp auth {} does not match with the one, "
                        + "which should be finished {}.",
                    ongoingAuth.getAuthFlowId(),
                    authFlowId
                )
                .build();
        }

        // The stored challenge is signed on each finish, and the result is passed as the second
        // finishOtpAuth argument.
        String encryptedChallenge = decryptor.sign(ongoingAuth.getAppInstanceChallenge());
        AuthStepResult result = finisher.finishOtpAuth(
            otpAuthInput.getOtp(),
            encryptedChallenge,
            authFlowId,
            ongoingAuth.getStartRequestId()
        );

        // Reached only if signing and finishOtpAuth did not throw; after a failure the state
        // stays, so another OTP or a resend can follow.
        ongoingAuth = null;

        return result;
    }

    abstract static class OtpAuthState {

        static OtpAuthState create(AuthFlowId authFlowId, String appInstanceChallenge, String startRequestId) {
            return new OngoingOtpAuth(authFlowId, appInstanceChallenge, startRequestId);
        }

        abstract AuthFlowId getAuthFlowId();

        abstract String getAppInstanceChallenge();

        abstract String getStartRequestId();
    }
}
