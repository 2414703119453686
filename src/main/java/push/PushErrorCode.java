/*
 * Four static factories, each building a new CoreError with empty additional info. The private
 * constructor keeps the class from being instantiated.
 */
package push;

import app.errors2.CoreError;
import app.errors2.ErrorDescriptor;
import app.info.AdditionalInfo;

/**
 * Error descriptors of the FCM push module, written from FcmTokenProvider (the only caller).
 * The first commit has no numbers for them: these take the OneSignal module's form
 * ("TPMW-OSG:1150xx") under their own prefix and range.
 */
public final class PushErrorCode {

    private PushErrorCode() {
    }

    /** The FCM token did not arrive in time. */
    public static ErrorDescriptor tokenRetrievalTimedOut() {
        return createError(114001);
    }

    /** FCM failed to give a token. */
    public static ErrorDescriptor tokenRetrievalFailed() {
        return createError(114002);
    }

    /** The wait for the FCM token was interrupted. */
    public static ErrorDescriptor tokenRetrievalInterrupted() {
        return createError(114003);
    }

    /** The FCM token request was canceled. */
    public static ErrorDescriptor tokenRetrievalCanceled() {
        return createError(114004);
    }

    private static ErrorDescriptor createError(int code) {
        // %s turns the int into its decimal digits, so tokenRetrievalCanceled yields code 114004
        // with the text TPMW-FCM:114004. The code and the text always carry the same number.
        return new CoreError(code, String.format("TPMW-FCM:%s", code), AdditionalInfo.empty());
    }
}
