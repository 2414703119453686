package app.auth.sdk;

/**
 * Part of the SDK's public API that the engine hands through to the app: the engine's
 * SecureDataFetcher reports the secure data, or why there is none, through it. Written from its
 * callers.
 */
public interface SecureDataCallback {
    void onError(ClientConfig session, AuthStatus error);

    void onSuccess(ClientConfig session, Outcome outcome);
}
