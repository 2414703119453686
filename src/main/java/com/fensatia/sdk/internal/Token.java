/*
 * Mutable holder of public fields that handshake and command handling set and read. Strings stay
 * null and booleans false until set, and no field is checked.
 */
package com.fensatia.sdk.internal;

/**
 * What the server's handshake (HandshakeProtocol) and commands (CommandDispatcher) tell the
 * session: protocol version, registration state, and the OTP and certificate-pin material with
 * their hashes. Written from its callers, with the fields they set and read.
 */
public final class Token {
    public Version version;
    public String state;
    public boolean enabled;
    public String registrationState;
    public boolean authWaiting;
    public String otp;
    public String otpHash;
    public String certPins;
    public String certPinsHash;
}
