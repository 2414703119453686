package app.auth.sdk;

import java.security.Signature;

/**
 * Written from its implementor in the engine ({@code FingerprintListenerGroup}): the members it overrides.
 */
public interface FingerprintListener {
    void notifyAuthenticated(String token, Signature signature, FingerprintInfo fingerprintInfo);
    void notifyError(FingerprintListener.ErrorType errorType, Signature signature, FingerprintInfo fingerprintInfo);

    enum ErrorType {
        UNSPECIFIED,
        AUTH,
        CERTIFICATE
    }
}
