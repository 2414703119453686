package app.auth.sdk;

/**
 * Part of the SDK's public API that the engine hands through to the app; the engine calls no
 * members on it yet. Written from its callers.
 */
public interface SignupCallback {
}
