package app.auth.sdk;

/**
 * Told of an authentication request that the app may answer later; the engine's
 * {@code AuthListenerDispatcher} forwards each one to every registered listener. Written from that
 * caller.
 */
public interface DeferrableAuthListener {
    void dispatchAuth(ClientConfig clientConfig, AuthRequest request);
}
