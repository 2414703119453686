/*
 * Holds a name, a kind and a value, all fixed at construction, and returns them unchanged through
 * the ResourceDescriptor getters. values() gives the value and getDetails() gives the kind.
 */
package com.fensatia.sdk.internal;

/**
 * A stored resource of one kind (an OTP secret or the certificate pins) for one name, usually a
 * base URL, with its value. Written from its callers (SessionEventHandler, OtpCredentialHandler,
 * CertPinReporter).
 */
final class OtpRequestImpl implements ResourceDescriptor {

    /**
     * No field is checked, so a null passes straight through to its getter.
     */
    private final String name;
    private final OtpType type;
    private final String value;

    OtpRequestImpl(String name, OtpType type, String value) {
        this.name = name;
        this.type = type;
        this.value = value;
    }

    @Override
    public final String getName() {
        return this.name;
    }

    @Override
    public final String values() {
        return this.value;
    }

    @Override
    public final OtpType getDetails() {
        return this.type;
    }
}
