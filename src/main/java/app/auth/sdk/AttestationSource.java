package app.auth.sdk;

/**
 * Gives the SafetyNet attestation token, if any, that decides whether SafetyNet counts as the
 * device's integrity provider (IntegrityProviderDetector). Written from its caller.
 */
public interface AttestationSource {
    String getToken();
}
