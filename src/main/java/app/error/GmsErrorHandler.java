package app.error;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;

import app.errors2.ControlledException;
import app.errors2.ErrorDescriptor;
import app.brivovik.GmsError;
import com.google.android.gms.common.GoogleApiAvailability;
import com.albedor.tpmw.core.app.presentation.R;
import localization.Localization;
import topmessage.TopMessage;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class GmsErrorHandler implements AppErrorHandler.ErrorAction {

	/**
	 * Used for displaying error dialog.
	 */
	private static final int GMS_REQUEST_CODE = 1000;

	private final Logger logger = LoggerFactory.getLogger (GmsErrorHandler.class);

	private final GoogleApiAvailability googleApiAvailability;

	public GmsErrorHandler () {

		googleApiAvailability = GoogleApiAvailability.getInstance ();
	}

	@Override
	public void onError (final ErrorView errorView,
						 final ControlledException exception) {

		final ErrorDescriptor error = exception.getError ();

		// Only a GmsError carries a connection result; any other descriptor is logged and falls
		// back to the generic GMS message.
		if (error instanceof GmsError) {
			showResolvableError (errorView, (GmsError) error);
		}
		else {
			logger.warn ("Unexpected instance '{}' for GMS error.", error.getClass ());

			showErrorMessage (errorView, exception.getIdentifier ());
		}
	}

	private void showResolvableError (final ErrorView errorView, final GmsError gmsError) {

		// Shows the resolution dialog only when the result is user resolvable and a dialog could
		// be created; otherwise the plain message is shown instead.
		final int connectionResult = gmsError.connectionResult ();

		if (googleApiAvailability.isUserResolvableError (connectionResult)) {

			// Create new dialog to show connection error and recover from GMS error.
			final Context context = errorView.context ();
			final Dialog dialog = createErrorDialog (context, connectionResult);

			if (dialog != null) {
				dialog.show ();

				// Returning here keeps the plain message from being shown on top of the resolution
				// dialog.
				return;
			}
		}

		showErrorMessage (errorView, gmsError.getIdentifier ());
	}

	/**
	 * Creates a dialog for an error message.
	 *
	 * @param errorCode  The GMS connection result.
	 * @return The dialog, or null if the context is not an activity.
	 */
	private Dialog createErrorDialog (final Context context,
									  final int errorCode) {

		// A non-activity context yields null, which makes the caller fall back to the text
		// message.
		if (context instanceof Activity) {

			final Activity activity = (Activity) context;

			// We can return the dialog because showing is done by caller.
			return googleApiAvailability.getErrorDialog (activity, errorCode, GMS_REQUEST_CODE);
		}

		// The error dialog needs an activity.
		return null;
	}

	private void showErrorMessage (final ErrorView errorView, final String identifier) {

		// Builds the title and message per call from localized resources, with the error
		// identifier formatted into the description.
		errorView.getDialogs ().show (
			TopMessage.defaultBuilder ()
				.setTitle (Localization.getString (R.string.general_error_googleMobileServicesTitle))
				.setMessage (Localization.getFormattedString (R.string.general_error_googleMobileServicesDescription, identifier))
				.build ());
	}
}
