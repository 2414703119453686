package app.auth.sdk;

/**
 * Told when an authentication asks the app for its own second factor; the event is what the app
 * answers through. The engine's {@code MultifactorListenerDispatcher} forwards to every registered
 * listener. Written from its implementor and its caller (TransactionState).
 */
public interface MultifactorListener {
    void notifyListeners(AuthRequest request, MultifactorEvent event);
}
