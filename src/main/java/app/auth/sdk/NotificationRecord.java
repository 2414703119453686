package app.auth.sdk;

/**
 * A user notification that the engine hands to the app (the engine's {@code UserNotification}
 * implements it); no member is called through it. Written from its callers.
 */
public interface NotificationRecord {
}
