package app.auth.sdk;

/**
 * Part of the SDK's public API: the secure data session that the engine's SecureDataFetcher hands
 * to SecureDataCallback.onSuccess; the app submits the secure data through it. Written from its
 * callers (SecureDataFetcher, the app's OfflineAuthActions).
 */
public interface Outcome {
    void submit(String secureData) throws SubmissionException;
}
