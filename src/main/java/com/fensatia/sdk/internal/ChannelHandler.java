/*
 * Declares a handler that dispatches a call request with its challenge, flow and certificate
 * requester, and reports its activity and status.
 */
package com.fensatia.sdk.internal;

public interface ChannelHandler {
    void dispatch(CallRequest request, app.auth.sdk.Challenge challenge, AuthFlow authFlow, CertificateRequester certRequester);
    boolean isActive();
    void stop();
    app.auth.sdk.BiometricStatus getStatus();
}
