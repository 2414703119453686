/*
 * Describes an error from a one-time-password check. Both factories return InvalidOtpError with
 * the INVALID_OTP code and empty additional info, and differ only in whether a remaining attempts
 * count is present.
 */
package app.otp.model;

import app.auth.error.AuthErrorCodes;
import app.errors2.ErrorDescriptor;
import app.info.AdditionalInfo;

import com.google.common.base.Optional;

public abstract class OtpError implements ErrorDescriptor {

    public abstract Optional<Integer> getRemainingAttempts();

    public static OtpError withRemainingAttempts(final String identifier, final int remainingAttempts) {
        return new InvalidOtpError(AuthErrorCodes.INVALID_OTP,
                identifier,
                AdditionalInfo.empty(),
                Optional.of(remainingAttempts));
    }

    public static OtpError withoutRemainingAttempts(final String identifier) {
        return new InvalidOtpError(AuthErrorCodes.INVALID_OTP,
                identifier,
                AdditionalInfo.empty(),
                Optional.absent());
    }
}
