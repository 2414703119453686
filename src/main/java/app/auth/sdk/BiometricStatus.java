/*
 * Three biometric states: VALID, INVALID and NO_BIOMETRICS.
 */
package app.auth.sdk;

public enum BiometricStatus {
    VALID,
    INVALID,
    NO_BIOMETRICS;
}
