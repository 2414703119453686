package app.auth.sdk;

/**
 * Told of an offline app-PIN event and its result; the engine's {@code PinListenerBroadcaster}
 * forwards each one to every registered listener. Written from that caller.
 */
public interface Listener {
    void onEvent(AuthEvent event, Result result);
}
