package app.auth.sdk;

/**
 * Part of the SDK's public API that the engine hands through to the app; the engine calls no
 * members on it yet. Written from its callers (the app's EmCertIdProvider reads its id).
 */
public interface EmCertificate {

    /** The id of the EM certificate; empty when the SDK has none. */
    String getId();
}
