package app.auth.sdk;

/**
 * Why an authentication request could not be answered, as the engine reports it (written from the
 * constants its callers use).
 */
public enum AuthResult {
    AUTH_INVALID,
    AUTH_ALREADY_ANSWERED,
    OPERATION_TIMED_OUT,
    OPERATION_NOT_SUPPORTED,
    SERVICE_UNAVAILABLE,
    UNRECOGNIZED_PUSH_MESSAGE
}
