/*
 * Answers whether the session knows a named OTP credential and asks a broker to remove one by
 * name. Both methods throw through Intrinsics.checkNotNull when the name is null.
 */
package com.fensatia.sdk.internal;

import kotlin.jvm.internal.Intrinsics;

public final class OtpCredentialHandler implements StorageAccess {
    private static int flowState = 1;
    private static int flowSeed = 0;
    private final OtpSession session;
    private final MessageBroker sender;

    public OtpCredentialHandler(OtpSession otpSession, MessageBroker messageBroker) {
        Intrinsics.checkNotNull(otpSession, "");
        Intrinsics.checkNotNull(messageBroker, "");
        this.session = otpSession;
        this.sender = messageBroker;
    }

    @Override
    public final boolean matches(String name, String label) {
        Intrinsics.checkNotNull(name, "");
        // An empty name always returns false, without consulting the session.
        if ((name.length() == 0 ? 1 : 0) == 0) {
            // A null label becomes an empty string; the result is true if the session allows the
            // request, or if the name is locked or expired.
            ResourceDescriptor otpRequest = new OtpRequestImpl(name, OtpType.OTP, label == null ? "" : label);
            if (this.session.isAllowed(otpRequest)
                    || this.session.isLocked(otpRequest.getName())
                    || this.session.isExpired(otpRequest.getName())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void remove(String name) {
        int counter = flowSeed + 31;
        flowState = counter % 128;
        int parity = counter % 2;
        Intrinsics.checkNotNull(name, "");
        // Removal is passed to the broker with type OTP; the session is not touched here.
        this.sender.send(name, OtpType.OTP);
        int next = flowState + 61;
        flowSeed = next % 128;
        int nextParity = next % 2;
    }
}
