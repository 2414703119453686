/*
 * Immutable result of starting an OTP authentication: the flow id plus an optional target, with
 * value-based equality.
 */
package com.albedor.tpmw.authentication.otp;

import authflow.AuthFlowId;

import com.google.common.base.Optional;

final class StartOutputImpl extends OtpAuthenticator.StartOutput {

    private final AuthFlowId authFlowId;
    private final Optional<String> target;

    StartOutputImpl(AuthFlowId authFlowId, Optional<String> target) {
        if (authFlowId == null) {
            throw new NullPointerException("Null authFlowId");
        }
        this.authFlowId = authFlowId;
        // The Optional itself must not be null; a missing target is represented as
        // Optional.absent().
        if (target == null) {
            throw new NullPointerException("Null target");
        }
        this.target = target;
    }

    @Override
    public AuthFlowId getAuthFlowId() {
        return authFlowId;
    }

    @Override
    public Optional<String> getTarget() {
        return target;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Equal to any StartOutput with the same flow id and an equal Optional, so two absent
        // targets match.
        if (o instanceof OtpAuthenticator.StartOutput) {
            OtpAuthenticator.StartOutput that = (OtpAuthenticator.StartOutput) o;
            return authFlowId.equals(that.getAuthFlowId()) && target.equals(that.getTarget());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Uses the same 1000003 mixing as the other value classes, with the Optional's own hash
        // for the target.
        return (authFlowId.hashCode() ^ 1000003) * 1000003 ^ target.hashCode();
    }

    @Override
    public String toString() {
        return "StartOutput{authFlowId=" + authFlowId + ", target=" + target + "}";
    }
}
