/*
 * Immutable value for an invalid one-time-password error, holding a code, an identifier,
 * additional info and an optional count of remaining attempts. The constructor rejects null for
 * every reference field, which lets equals, hashCode and toString use them without null checks.
 */
package app.otp.model;

import app.info.AdditionalInfo;

import com.google.common.base.Optional;

import java.util.Objects;

final class InvalidOtpError extends OtpError {

    private final int code;
    private final String identifier;
    private final AdditionalInfo additionalInfo;
    private final Optional<Integer> remainingAttempts;

    InvalidOtpError(
            final int code,
            final String identifier,
            final AdditionalInfo additionalInfo,
            final Optional<Integer> remainingAttempts
    ) {
        this.code = code;
        this.identifier = Objects.requireNonNull(identifier, "Null getIdentifier");
        this.additionalInfo = Objects.requireNonNull(additionalInfo, "Null getAdditionalInfo");
        this.remainingAttempts = Objects.requireNonNull(remainingAttempts, "Null remainingAttempts");
    }

    @Override
    public AdditionalInfo getAdditionalInfo() {
        return additionalInfo;
    }

    @Override
    public int getCode() {
        return code;
    }

    @Override
    public Optional<Integer> getRemainingAttempts() {
        return remainingAttempts;
    }

    @Override
    public boolean equals(final Object other) {
        final boolean v;
        if (other == this) {
            v = true;
        } else if (other instanceof OtpError) {
            final OtpError that = ((OtpError) other);
            if (this.code != that.getCode() || !this.identifier.equals(that.getIdentifier()) || !this.additionalInfo.equals(that.getAdditionalInfo())) {
                v = false;
            } else {
                v = this.remainingAttempts.equals(that.getRemainingAttempts());
            }
        } else {
            v = false;
        }
        return v;
    }

    @Override
    public String getIdentifier() {
        return identifier;
    }

    @Override
    public int hashCode() {
        // Each step multiplies the running value by 1000003, letting int overflow wrap, and then
        // XORs one field into it; with code 5, the first two steps give 1000003 ^ 5 = 1000006.
        int h$ = 1;
        h$ *= 1000003; // NOSONAR
        h$ ^= this.code;
        h$ *= 1000003; // NOSONAR
        h$ ^= this.identifier.hashCode();
        h$ *= 1000003; // NOSONAR
        h$ ^= this.additionalInfo.hashCode();
        h$ *= 1000003; // NOSONAR
        h$ ^= this.remainingAttempts.hashCode();
        return h$;
    }

    @Override
    public String toString() {
        return "InvalidOtpError{getCode=" + code + ", getIdentifier=" + identifier + ", getAdditionalInfo=" + additionalInfo + ", remainingAttempts=" + remainingAttempts + "}";
    }
}
