/*
 * Runs each dispatched request on the background handler and routes it one of three ways. Without
 * the biometric factor it goes straight to the auth flow; with a biometric status other than VALID
 * it gets a failed answer; otherwise it goes to the app's fingerprint listener as the single
 * pending request. That Pending is finished exactly once, by submit, cancel, stop or replacement,
 * because each first claims it under this object's lock.
 */
package com.fensatia.sdk.internal;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.security.keystore.KeyPermanentlyInvalidatedException;

import java.io.IOException;
import java.security.KeyStoreException;
import java.security.Signature;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;

import app.auth.sdk.AuthStatus;
import app.auth.sdk.BiometricStatus;
import app.auth.sdk.Challenge;
import app.auth.sdk.FingerprintInfo;
import app.auth.sdk.FingerprintListener;

/**
 * Answers an auth request whose selected action needs the biometric factor. The app's fingerprint
 * listener gets a signature over the biometric key (BiometricKeyManager) and unlocks it with a
 * biometric prompt; the unlocked signature signs the request for a short-lived certificate of that
 * key (CertificateRequester.fetchCertificates), which is stored with the key, and only then does
 * the answer go on through the auth flow. A request without the biometric factor goes on at once.
 * One request waits on the app at a time. Work runs on the client's background handler. Written
 * from its callers (DefaultAuthClient, SessionDispatcher) and the ChannelHandler it implements.
 */
public final class ChannelHandlerImpl implements ChannelHandler {
    private final Context context;
    private final Handler handler;
    private final BiometricKeyManager keyManager;
    private final SecurityConfig settings;
    private final ServiceContainer listeners;
    private final RequestCounter requestCounter;
    private final Timestamped clock;
    /**
     * The one request waiting on the app, or null; it is read and written only under this object's
     * lock.
     */
    private Pending pending;

    public ChannelHandlerImpl(Context context, Handler handler, BiometricKeyManager keyManager, SecurityConfig settings, ServiceContainer listeners, RequestCounter requestCounter, Timestamped clock) {
        this.context = context;
        this.handler = handler;
        this.keyManager = keyManager;
        this.settings = settings;
        this.listeners = listeners;
        this.requestCounter = requestCounter;
        this.clock = clock;
    }

    @Override
    public final void dispatch(final CallRequest request, final Challenge challenge, final AuthFlow authFlow, final CertificateRequester certRequester) {
        // Posted so the caller never blocks on biometric checks or key work; start always runs on
        // the handler.
        this.handler.post(new Runnable() {
            @Override
            public final void run() {
                start(request, challenge, authFlow, certRequester);
            }
        });
    }

    private void start(CallRequest request, Challenge challenge, AuthFlow authFlow, CertificateRequester certRequester) {
        if (!request.isBiometricReady()) {
            authFlow.onEvent(new AuthFlow.AnswerEvent(request, challenge));
            return;
        }
        FingerprintListener listener = this.listeners.getFingerprintListener();
        Pending next = new Pending(request, challenge, authFlow, certRequester);
        // next never becomes pending here, so if the app uses it after this error, its submit and
        // cancel find it unclaimed and do nothing.
        if (getStatus() != BiometricStatus.VALID) {
            listener.notifyError(FingerprintListener.ErrorType.AUTH, null, next);
            authFlow.onEvent(new AuthFlow.AnswerEvent(request, challenge, AuthStatus.AUTH_INVALID));
            return;
        }
        // Made before taking the lock, so key work does not hold the monitor. If it throws, the
        // old pending request stays in place.
        Signature signature = this.keyManager.createSignature();
        synchronized (this) {
            // A request still waiting on the app is replaced and reported as not answered.
            if (this.pending != null) {
                // fail runs while the lock is held; the replaced request's later submit or cancel
                // then finds it released and does nothing.
                this.pending.fail(AuthStatus.AUTH_INVALID);
            }
            this.pending = next;
        }
        listener.notifyAuthenticated(request.getSummary(), signature, next);
    }

    @Override
    public final synchronized boolean isActive() {
        return this.pending != null;
    }

    /**
     * Drops the request waiting on the app; its answer fails as the client is no longer connected.
     */
    @Override
    public final void stop() {
        Pending stopped;
        // Claimed under the lock and failed outside it, so the auth flow is never called with the
        // monitor held and a racing submit cannot also finish it.
        synchronized (this) {
            stopped = this.pending;
            this.pending = null;
        }
        if (stopped != null) {
            stopped.fail(AuthStatus.SDK_DISCONNECTED);
        }
    }

    /**
     * NO_BIOMETRICS without usable biometric hardware and enrolment, INVALID when the biometric
     * key no longer opens (a new enrolment invalidates it), otherwise VALID.
     */
    @Override
    public final BiometricStatus getStatus() {
        // API level 29 and up uses BiometricChecker; older levels use FingerprintAvailability.
        boolean ready = Build.VERSION.SDK_INT >= 29
                ? new BiometricChecker(this.context).isReady()
                : new FingerprintAvailability(this.context).isReady();
        if (!ready) {
            return BiometricStatus.NO_BIOMETRICS;
        }
        try {
            // Making a signature is the probe and its result is discarded; the catch maps
            // KeyPermanentlyInvalidatedException to INVALID.
            this.keyManager.ensureKeyReady();
            this.keyManager.createSignature();
            return BiometricStatus.VALID;
        } catch (Exception e) {
            // The key manager rethrows the key store's checked exceptions undeclared.
            if (e instanceof KeyPermanentlyInvalidatedException) {
                return BiometricStatus.INVALID;
            }
            throw e;
        }
    }

    /**
     * Compare-and-clear: only a caller holding the current pending request gets true, so of
     * several racing finishers just one proceeds. For example, after stop clears A, A's submit
     * gets false.
     */
    private synchronized boolean release(Pending done) {
        if (this.pending != done) {
            return false;
        }
        this.pending = null;
        return true;
    }

    /**
     * The request waiting on the app's biometric prompt; the app submits the unlocked signature or
     * cancels through it.
     */
    private final class Pending implements FingerprintInfo {
        private final CallRequest request;
        private final Challenge challenge;
        private final AuthFlow authFlow;
        private final CertificateRequester certRequester;

        Pending(CallRequest request, Challenge challenge, AuthFlow authFlow, CertificateRequester certRequester) {
            this.request = request;
            this.challenge = challenge;
            this.authFlow = authFlow;
            this.certRequester = certRequester;
        }

        final void fail(AuthStatus status) {
            this.authFlow.onEvent(new AuthFlow.AnswerEvent(this.request, this.challenge, status));
        }

        @Override
        public final void submit(final Signature signature) {
            if (!release(this)) {
                return;
            }
            handler.post(new Runnable() {
                @Override
                public final void run() {
                    certify(signature);
                }
            });
        }

        private void certify(Signature signature) {
            try {
                // Takes the public key of the first certificate in the biometric key's chain and
                // has the signed request certify it; the returned chain is then stored with the
                // key.
                byte[] publicKey = keyManager.getCertificateChain2()[0].getPublicKey().getEncoded();
                Certificate[] chain = this.certRequester.fetchCertificates(signature, publicKey);
                keyManager.storeCertificates(chain);
            } catch (IOException | CertificateException | KeyStoreException e) {
                // The listener gets the failed signature and this request before the answer fails;
                // since the request is already released, the app reusing it does nothing.
                listeners.getFingerprintListener().notifyError(FingerprintListener.ErrorType.CERTIFICATE, signature, this);
                fail(AuthStatus.AUTH_INVALID);
                return;
            }
            this.authFlow.onEvent(new AuthFlow.AnswerEvent(this.request, this.challenge));
        }

        @Override
        public final void cancel() {
            // A cancel after submit, stop or replacement finds the request released and sends
            // nothing, so no answer is ever sent twice.
            if (release(this)) {
                fail(AuthStatus.AUTH_INVALID);
            }
        }
    }
}
