package app.auth.sdk;

/**
 * A result the engine hands on unchanged, with an offline app-PIN event (PinListenerBroadcaster) or
 * to a sender (MessageDispatcher2's IntResult); no member is called through it. Written from its
 * callers.
 */
public interface Result {
}
