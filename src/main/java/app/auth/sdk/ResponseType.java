package app.auth.sdk;

/**
 * The kind of message a push or sync delivers (written from its callers).
 */
public enum ResponseType {
    AUTH,
    CALL_TO_ACTION,
    USER_NOTIFICATION
}
