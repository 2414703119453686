/*
 * Two kinds; a resource descriptor's getDetails reports one of them.
 */
package com.fensatia.sdk.internal;

/**
 * What a stored resource holds: an OTP secret or the certificate pins (written from the constants
 * its callers use).
 */
public enum OtpType {
    OTP,
    CERT_PINS
}
