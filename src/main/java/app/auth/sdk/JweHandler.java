package app.auth.sdk;

/**
 * Written from its implementor in the engine ({@code JweDecrypter}): the members it overrides.
 */
public interface JweHandler {
    void processPayload(String jweString) throws AuthException;
    void processOfflinePayload(String offlineAuthPayload);
}
