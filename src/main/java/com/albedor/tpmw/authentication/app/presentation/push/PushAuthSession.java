/*
 * Keeps the three values of one push approval between two calls. loadMessage fills them from the
 * step's start data or from a start request, and authenticate sends them back with the signed
 * challenge to finish. loadMessage must therefore run before authenticate on the same session.
 */
package com.albedor.tpmw.authentication.app.presentation.push;

import com.google.common.base.Optional;

import app.errors2.ControlledException;
import app.instance.AppInstanceSigner;
import app.push3.StartPushAuthResponseV2;
import authflow.AuthStep;
import authflow.AuthStepResult;
import com.albedor.tpmw.mws.v2.authentication.push.FinishPushAuthRepository;
import com.albedor.tpmw.mws.v2.authentication.push.StartPushAuthRepository;
import pushauth.PushAuthStartDataBase;
import session.AuthSession;

/**
 * The push approval over the MWS push calls: the push comes with the step's start data or, without
 * it, from push/start (its verification code is the message); push/finish then waits for the
 * server's answer to it.
 */
public final class PushAuthSession implements AuthSession {

    private final StartPushAuthRepository starter;
    private final FinishPushAuthRepository finisher;
    private final AppInstanceSigner signer;
    /**
     * Set by loadMessage and read by authenticate; null until loadMessage has run.
     */
    private String requestId;
    private String appInstanceChallenge;
    private String pushId;

    public PushAuthSession(StartPushAuthRepository starter, FinishPushAuthRepository finisher, AppInstanceSigner signer) {
        this.starter = starter;
        this.finisher = finisher;
        this.signer = signer;
    }

    @Override
    public Optional loadMessage(AuthStep authStep) throws ControlledException {
        // orNull turns absent start data into null, which fails the instanceof test, so the start
        // request is used instead.
        if (authStep.getStartData().orNull() instanceof PushAuthStartDataBase) {
            PushAuthStartDataBase startData = (PushAuthStartDataBase) authStep.getStartData().get();
            requestId = startData.getName();
            appInstanceChallenge = startData.getDescription();
            pushId = startData.getPushId();
            return Optional.of(startData.getVerificationCode());
        }
        // Reached only without push start data; the flow id is all the start request takes.
        StartPushAuthResponseV2 started = starter.startPushAuth(authStep.getAuthFlowId());
        requestId = started.getRequestId();
        appInstanceChallenge = started.getAppInstanceChallenge();
        pushId = started.getPushId();
        // Both branches return a present Optional holding the verification code, which serves as
        // the step's message.
        return Optional.of(started.getVerificationCode());
    }

    @Override
    public AuthStepResult authenticate(AuthStep authStep) throws ControlledException {
        // The app instance signs the challenge the server sent, and the signature goes back with
        // the request and push ids that loadMessage stored.
        return finisher.finishPushAuth(requestId, signer.sign(appInstanceChallenge), pushId, authStep.getAuthFlowId());
    }

    @Override
    public void cancel() {
        // The finish call is a single request; nothing is held that could be cancelled.
    }
}
