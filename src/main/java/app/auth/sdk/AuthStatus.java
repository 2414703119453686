package app.auth.sdk;

/**
 * Why an SDK operation failed, as its callers report it (written from the constants they use).
 */
public enum AuthStatus {
    SDK_DISCONNECTED,
    SDK_NO_DATA,
    SERVICE_UNAVAILABLE,
    SERVICE_UNREGISTERED,
    UNSUPPORTED_VERSION,
    MALFORMED_PAYLOAD,
    FIELD_NOT_SET,
    FIELD_EXCEEDS_MAX_SIZE,
    AUTH_NO_PIN_SET,
    AUTH_NO_BUTTON_SELECTED
}
