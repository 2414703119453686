package app.auth.sdk;

/**
 * Part of the SDK's public API that the engine hands through to the app; the engine calls no
 * members on it yet. Written from its callers (the app's NotificationHandler reads its message and type).
 */
public interface NotifyEvent {
    String getMessage();

    String getType();
}
