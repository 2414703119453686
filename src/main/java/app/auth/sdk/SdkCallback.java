package app.auth.sdk;

/**
 * Written from its implementor in the engine ({@code ConnectCallback}): the members it overrides.
 */
public interface SdkCallback {
    void onSuccess();
    void onFailure(AuthStatus error);
}
