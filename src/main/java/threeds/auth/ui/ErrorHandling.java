/*
 * Holds the error action that the 3DS auth UI registers with AppErrorHandler, and is built through
 * a builder that requires that action. createDefault and defaultBuilder supply
 * DefaultErrorHandler. That handler turns a ThreeDsError's internal status into a dialog on the
 * given ErrorView and only logs the errors it cannot show. logError takes a built instance and
 * installs its action under code 106004, and ThreeDsAuthUi.init calls it with the configured
 * instance.
 */
package threeds.auth.ui;

import com.google.common.base.Optional;
import com.albedor.tpmw.threeds.auth.ui.R;

import app.auth.sdk.AuthStatus;
import app.error.AppErrorHandler;
import app.error.AppErrorHandler.ErrorAction;
import app.error.ErrorView;
import app.error2.ThreeDsError;
import app.errors2.ControlledException;
import app.errors2.ErrorDescriptor;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * ErrorHandling class for the ThreeDsAuthUiConfig used within the ThreeDsAuthUi.
 */
public abstract class ErrorHandling {
  /**
   * Returns a fresh builder with no action set, so build throws IllegalStateException until
   * setInternalError is called.
   */
  public static ErrorHandlingBuilder builder() {
    return new ErrorHandlingImpl.ErrorHandlingImplBuilder();
  }

  /**
   * Default implementation of the ErrorHandling.
   * @return The default ThreeDsAuthErrorHandling
   */
  public static ErrorHandling createDefault() {
    return defaultBuilder().build();
  }

  /**
   * Builder for the default implementation of the ErrorHandling.
   * @return The constructed ThreeDsAuthErrorHandlingBuilder.
   */
  public static ErrorHandlingBuilder defaultBuilder() {
    // Starts from an empty builder, so callers can still replace the default action before build.
    return ErrorHandling.builder().setInternalError(new DefaultErrorHandler());
  }

  public abstract ErrorAction getInternalError();

  public static void logError(ErrorHandling errorHandling) {
    // Nothing is logged here despite the name; the held action is only registered with
    // AppErrorHandler's configuration.
    AppErrorHandler.configure().setAction(106004, errorHandling.getInternalError());
  }

  public abstract static class ErrorHandlingBuilder {
    public abstract ErrorHandling build();

    public abstract ErrorHandlingBuilder setInternalError(ErrorAction internalError);
  }

  /**
   * Default implementation of the internal error handling.
   * Shows an error dialog.
   */
  static class DefaultErrorHandler implements ErrorAction {
    private final Logger logger = LoggerFactory.getLogger(getClass());

    private void showErrorDialog(ThreeDsError error, ErrorView errorView) {
      // Only the internal status decides the dialog. AUTH_INVALID shows the fixed invalid-auth
      // strings, and any other status shows the internal-error title with the error identifier
      // formatted into the message.
      Optional<AuthStatus> optionalStatus = error.getInternalError();
      if (optionalStatus.isPresent()) {
        if (optionalStatus.get().equals(AuthStatus.AUTH_INVALID)) {
          errorView.getDialogs().showErrorResources(
              R.string.threeDS_error_invalidAuthTitle,
              R.string.threeDS_error_invalidAuthMessage);

        } else {
          errorView.getDialogs().showErrorText(
              errorView.getString(R.string.threeDS_error_internalErrorTitle),
              errorView.getFormattedString(R.string.threeDS_error_internalErrorMessage, error.getIdentifier()));
        }
      } else {
        // With no status, no dialog is shown and the error only reaches the log.
        logger.error("Error does not contain internal error code. {}", error);
      }
    }

    @Override
    public void onError(ErrorView errorView, ControlledException e) {
      ErrorDescriptor error = e.getError();
      if (error instanceof ThreeDsError) {
        showErrorDialog((ThreeDsError) error, errorView);
      } else {
        // Descriptors that are not a ThreeDsError are logged with their class and produce no
        // dialog.
        logger.error("Error should be an instance of ThreeDsError but is {}. error: {}", error.getClass(), error);
      }
    }
  }
}
