package app.auth.sdk;

/**
 * Told how a signup went: onSuccess once the server accepted it, onError with the reason when it
 * could not be done. Written from its callers (the engine's SignupOperation).
 */
public interface SignupCallback {
    void onSuccess(ClientConfig clientConfig);

    void onError(ClientConfig clientConfig, AuthStatus status);
}
