/*
 * Error action that shows an invalid-OTP dialog. The dialog's title and message depend on how many
 * attempts the OtpError says remain. onError handles non-OTP errors too: it logs the unexpected
 * class and shows the generic invalid-OTP texts.
 */
package otperror;

import app.errors2.ControlledException;
import app.error.AppErrorHandler;
import app.error.ErrorView;
import app.errors2.ErrorDescriptor;
import app.otp.model.OtpError;
import com.albedor.tpmw.authentication.app.R;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import topmessage.TopMessage;

/**
 * Handles invalid OTP entries.
 */
public class InvalidOtpErrorHandler implements AppErrorHandler.ErrorAction {

    //############################################################
    //Member-Variables
    //############################################################
    private final Logger logger = LoggerFactory.getLogger(this.getClass());

    private void handleInvalidOtp(final ErrorView view, final OtpError error) {
        TopMessage dialogs;

        int titleResource;
        int messageResource;

        // Example: remaining attempts of 1 selects the last-attempt texts, while 0 or any negative
        // count selects the no-more-attempts texts. An absent count, or 2 and above, falls to the
        // generic texts in the else branch.
        if (error.getRemainingAttempts().isPresent() && error.getRemainingAttempts().get() <= 1) {
            int attempts = error.getRemainingAttempts().get();
            dialogs = view.getDialogs();
            if (attempts == 1) {
                titleResource = R.string.auth_otp_invalidOtpLastAttemptTitle;
                messageResource = R.string.auth_otp_invalidOtpLastAttemptMessage;
            } else {
                titleResource = R.string.auth_otp_invalidOtpNoMoreAttemptsTitle;
                messageResource = R.string.auth_otp_invalidOtpNoMoreAttemptsMessage;
            }
        } else {
            dialogs = view.getDialogs();
            titleResource = R.string.auth_otp_invalidOtpTitle;
            messageResource = R.string.auth_otp_invalidOtpMessage;
        }

        // Exactly one title and message pair is chosen above, so a single dialog is shown per
        // error.
        dialogs.showErrorResources(titleResource, messageResource);

    }

    @Override
    public void onError(final ErrorView view, final ControlledException exception) {
        final ErrorDescriptor error = exception.getError();
        // If getError() returns null, instanceof is false and the logging line below throws
        // NullPointerException from error.getClass().
        if (error instanceof OtpError) {
            this.handleInvalidOtp(view, (OtpError) error);
        } else {
            logger.error("Unexpected instance '{}' for invalid otp error.", error.getClass());
            // Unexpected error types still get the generic invalid-OTP dialog, so the user sees a
            // message even when the error type is wrong.
            view.getDialogs().showErrorResources(R.string.auth_otp_invalidOtpTitle, R.string.auth_otp_invalidOtpMessage);
        }
    }


}
