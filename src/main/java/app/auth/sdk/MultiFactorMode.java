package app.auth.sdk;

/**
 * The second factor an authentication request asks for (written from CallRequest's use).
 */
public enum MultiFactorMode {
    NO_MULTI_FACTOR,
    BIOMETRIC,
    APP_PIN,
    APP_MULTI_FACTOR
}
