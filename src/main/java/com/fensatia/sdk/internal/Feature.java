/*
 * Holds shared Version constants only; the private constructor prevents instances. REGISTRATION
 * and OTP are separate constants with equal values, so each check names its own feature and either
 * can change alone.
 */
package com.fensatia.sdk.internal;

/**
 * The protocol version from which a server supports one of the session's optional features; a
 * session compares the version stored for its base URL with it (SessionEventHandler,
 * SessionManager). Written from its callers.
 */
final class Feature {
    /** Certificate pins: the cert_pins request needs protocol 1.4 (CertificatePins). */
    static final Version CERT_PINS = new Version("1.4");
    /** Device registration (SessionManager's primary rule): signup needs 1.5 (SignupProtocol). */
    static final Version REGISTRATION = new Version("1.5");
    /** OTP: the OTP token comes with the device registration, so REGISTRATION's 1.5. */
    static final Version OTP = new Version("1.5");

    private Feature() {
    }
}
