package app.auth.sdk;

/**
 * Written from its implementor in the engine ({@code ListenerDispatcher}): the members it overrides.
 */
public interface RegisterListener {
    void notifyUnregister(ClientConfig clientConfig);
    void notifyRegister(ClientConfig clientConfig);
}
