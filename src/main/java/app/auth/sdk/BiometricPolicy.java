package app.auth.sdk;

/**
 * Whether a biometric prompt may fall back to the device credential (written from its
 * implementor StateHolder and its callers).
 */
public interface BiometricPolicy {
    FallbackMode DEFAULT_MODE = FallbackMode.ALLOW_FALLBACK;

    FallbackMode getState();

    enum FallbackMode {
        ALLOW_FALLBACK,
        FINGERPRINT_ONLY
    }
}
