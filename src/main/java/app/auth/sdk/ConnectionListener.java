package app.auth.sdk;

/**
 * Told of the client connection's events and updates, each with the connection contract that
 * holds its state and event. Written from its implementor in the engine
 * ({@code ConnectionListenerBroadcaster}): the members it overrides.
 */
public interface ConnectionListener {
    void onConnectionEvent(ConnectionContract connectionContract);

    void onConnectionUpdate(ConnectionContract connectionContract);
}
