package app.auth.sdk;

/**
 * The handle a {@link MultifactorListener} receives for one multifactor step (the engine's
 * TransactionState.MultifactorEventHandler); no member is called through it. Written from its
 * callers.
 */
public interface MultifactorEvent {
}
