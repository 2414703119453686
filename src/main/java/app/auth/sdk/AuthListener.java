package app.auth.sdk;

/**
 * Written from its implementor in the engine ({@code AuthListenerDispatcher2}): the members it overrides.
 */
public interface AuthListener {
    void notifyAuthStarted(ClientConfig config, AuthRequest request);
    void notifyAuthFinished(ClientConfig config, AuthRequest request);
}
