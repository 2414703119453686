package app.auth.sdk;

/**
 * Told the outcome of {@link AuthClient#processOfflineAuthAnswer}: the result on success, the
 * reason otherwise. Written from its implementor in the app (OfflineAuthActions).
 */
public interface OfflineAnswerCallback {
    void onSuccess(ClientConfig service, OfflineAuthResult result);

    void onError(ClientConfig service, AuthStatus status);
}
