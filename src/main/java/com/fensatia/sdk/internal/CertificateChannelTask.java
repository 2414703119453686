/*
 * Channel task that asks the channel to build a certificate status from the stored certificate and
 * status. isSupported and buildResult each call the channel again, so the channel is consulted
 * once per call. A GeneralException yields null, and errors are recorded with ErrorTracker before
 * the base handling runs.
 */
package com.fensatia.sdk.internal;

import app.auth.sdk.AuthStatus;

class CertificateChannelTask extends ChannelTask {

    private CertificateStatus certificate;

    private Status status;

    static final Object TASK_KEY;

    static {
        TASK_KEY = CertificateChannelTask.class;
    }

    CertificateChannelTask(SessionManager sessionManager, CertificateStatus certificate, Status status) {
        super(sessionManager);
        this.certificate = certificate;
        this.status = status;
        startTimeout();
    }

    private Object loadValue() {
        try {
            return channel.createCertificateStatus(certificate, status);
        } catch (Exception e) {
            // A GeneralException from the visitor yields no value; anything else propagates.
            if (e instanceof GeneralException) {
                return null;
            }
            throw e;
        }
    }

    @Override
    final Object buildResult() {
        return loadValue();
    }

    @Override
    final Object buildFailure() {
        return TASK_KEY;
    }

    @Override
    final boolean isSupported() {
        // Support is decided by attempting the load; a null result, including one from a caught
        // GeneralException, means unsupported.
        return loadValue() != null;
    }

    @Override
    final void onError(AuthStatus authenticationResult) {
        // Recording happens first, so the error is counted before the base onError runs.
        ErrorTracker.record();
        super.onError(authenticationResult);
    }
}
