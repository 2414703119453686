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
    AUTH_NO_BUTTON_SELECTED,
    // The engine's other names for this enum (AuthResult, Code) use these as well.
    AUTH_INVALID,
    AUTH_ALREADY_ANSWERED,
    OPERATION_TIMED_OUT,
    OPERATION_NOT_SUPPORTED,
    UNRECOGNIZED_PUSH_MESSAGE;

    /** Detail set by the engine where a failure carries one (a field name, a size limit). */
    private String message;

    public void setMessage(String message) {
        this.message = message;
    }
}
