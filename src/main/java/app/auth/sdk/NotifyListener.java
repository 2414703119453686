package app.auth.sdk;

/**
 * Written from its implementor in the engine ({@code NotifyMultiListener}): the members it overrides.
 */
public interface NotifyListener {
    void onNotify(ClientConfig config, NotifyEvent event);
}
