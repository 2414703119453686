/*
 * Immutable record of an OTP authentication in progress: the flow id, the app instance challenge
 * that is signed on finish, and the start request id that the resend and finish calls send back.
 */
package com.albedor.tpmw.authentication.otp;

import authflow.AuthFlowId;

final class OngoingOtpAuth extends OtpAuthenticatorImpl.OtpAuthState {

    private final AuthFlowId authFlowId;
    private final String appInstanceChallenge;
    private final String startRequestId;

    /**
     * All three values are required; each null check runs before its field is assigned, so the
     * first null argument decides the message.
     */
    OngoingOtpAuth(AuthFlowId authFlowId, String appInstanceChallenge, String startRequestId) {
        if (authFlowId == null) {
            throw new NullPointerException("Null authFlowId");
        }
        this.authFlowId = authFlowId;
        if (appInstanceChallenge == null) {
            throw new NullPointerException("Null appInstanceChallenge");
        }
        this.appInstanceChallenge = appInstanceChallenge;
        if (startRequestId == null) {
            throw new NullPointerException("Null startRequestId");
        }
        this.startRequestId = startRequestId;
    }

    @Override
    String getAppInstanceChallenge() {
        return appInstanceChallenge;
    }

    @Override
    AuthFlowId getAuthFlowId() {
        return authFlowId;
    }

    @Override
    String getStartRequestId() {
        return startRequestId;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Compares with any OtpAuthState through its getters, so two implementations holding the
        // same three values are equal.
        if (o instanceof OtpAuthenticatorImpl.OtpAuthState) {
            OtpAuthenticatorImpl.OtpAuthState that = (OtpAuthenticatorImpl.OtpAuthState) o;
            return authFlowId.equals(that.getAuthFlowId())
                    && appInstanceChallenge.equals(that.getAppInstanceChallenge())
                    && startRequestId.equals(that.getStartRequestId());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Folds the three hashes from left to right: after multiplying by 1000003, each step XORs
        // in the next hash, and int overflow wraps.
        return ((authFlowId.hashCode() ^ 1000003) * 1000003 ^ appInstanceChallenge.hashCode()) * 1000003
                ^ startRequestId.hashCode();
    }

    @Override
    public String toString() {
        return "OngoingOtpAuth{authFlowId=" + authFlowId + ", appInstanceChallenge=" + appInstanceChallenge
                + ", startRequestId=" + startRequestId + "}";
    }
}
