/*
 * Immutable value that holds the flow id and the entered OTP for finishing an OTP authentication.
 */
package com.albedor.tpmw.authentication.otp;

import authflow.AuthFlowId;

final class FinishInputImpl extends OtpAuthenticator.FinishInput {

    private final AuthFlowId authFlowId;
    private final String otp;

    FinishInputImpl(AuthFlowId authFlowId, String otp) {
        // Both fields are required, and a null throws NullPointerException naming the field.
        if (authFlowId == null) {
            throw new NullPointerException("Null authFlowId");
        }
        this.authFlowId = authFlowId;
        if (otp == null) {
            throw new NullPointerException("Null otp");
        }
        this.otp = otp;
    }

    @Override
    public AuthFlowId getAuthFlowId() {
        return authFlowId;
    }

    @Override
    public String getOtp() {
        return otp;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Accepts any FinishInput and compares through its getters; a null argument fails
        // instanceof and yields false.
        if (o instanceof OtpAuthenticator.FinishInput) {
            OtpAuthenticator.FinishInput that = (OtpAuthenticator.FinishInput) o;
            return authFlowId.equals(that.getAuthFlowId()) && otp.equals(that.getOtp());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // int overflow wraps, so with both hashes 0 the result is 1000003*1000003 wrapped to
        // -721379959.
        return (authFlowId.hashCode() ^ 1000003) * 1000003 ^ otp.hashCode();
    }

    @Override
    public String toString() {
        return "FinishInput{authFlowId=" + authFlowId + ", otp=" + otp + "}";
    }
}
