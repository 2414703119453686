package app.auth.sdk;

/**
 * The offline app-PIN event the engine's {@code PinListenerBroadcaster} forwards to its
 * listeners; no member is called through it. Written from its callers.
 */
public interface AuthEvent {
}
