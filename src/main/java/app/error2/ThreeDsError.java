/*
 * Factory for 3DS error descriptors. Each factory method maps a case to a fixed numeric code and
 * builds a ThreeDsErrorValue whose identifier starts with TPMW-3DS. Only fromSdkReason can attach
 * the SDK status as the internal error.
 */
package app.error2;

import com.google.common.base.Optional;

import app.auth.sdk.AuthStatus;

import app.errors2.ErrorDescriptor;

import app.info.AdditionalInfo;

public abstract class ThreeDsError implements ErrorDescriptor {

    /**
     * Identifier is prefix and code, e.g. 106003 gives TPMW-3DS:106003; the internal error is
     * absent.
     */
    private static ThreeDsError createError(final int errorCode) {
        String identifier = String.format("%s:%s", "TPMW-3DS", errorCode);
        AdditionalInfo additionalInfo = AdditionalInfo.empty();
        Optional internalError = Optional.absent();
        return new ThreeDsErrorValue(errorCode, identifier, additionalInfo, internalError);
    }

    /**
     * The status ordinal is appended and the status is kept as the internal error, e.g. ordinal 3
     * gives TPMW-3DS:106004:3.
     */
    private static ThreeDsError createErrorWithReason(
            final int errorCode,
            final AuthStatus authStatus) {
        String identifier =
                String.format(
                        "%s:%s:%s",
                        "TPMW-3DS", errorCode, authStatus.ordinal());
        AdditionalInfo additionalInfo = AdditionalInfo.empty();
        Optional internalError = Optional.of(authStatus);
        return new ThreeDsErrorValue(errorCode, identifier, additionalInfo, internalError);
    }

    public static ThreeDsError generalError() {
        return ThreeDsError.createError(106003);
    }

    /**
     * SDK_NO_DATA yields the same error as sdkNoDataError, with no reason attached; every other
     * status yields code 106004 carrying that status.
     */
    public static ThreeDsError fromSdkReason(AuthStatus status) {
        if (status == AuthStatus.SDK_NO_DATA) {
            return ThreeDsError.createError(101002);
        }
        return ThreeDsError.createErrorWithReason(106004, status);
    }

    public static ThreeDsError deviceError() {
        return ThreeDsError.createError(101018);
    }

    public static ThreeDsError sessionError() {
        return ThreeDsError.createError(101024);
    }

    public static ThreeDsError configError() {
        return ThreeDsError.createError(106002);
    }

    public static ThreeDsError sdkNoDataError() {
        return ThreeDsError.createError(101002);
    }

    public static ThreeDsError cancelledError() {
        return ThreeDsError.createError(106005);
    }

    public abstract Optional getInternalError();
}
