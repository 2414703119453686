package app.auth.sdk;

import java.security.Signature;

/**
 * Part of the SDK's public API that the engine hands through to the app; the engine calls no
 * members on it yet. Written from its callers: the app answers a biometric request through it
 * (app.fingerprint.BiometricAuthHandler).
 */
public interface FingerprintInfo {

    /** Answers the request with the signature the biometric prompt unlocked. */
    void submit(Signature signature);

    /** Cancels the request. */
    void cancel();
}
