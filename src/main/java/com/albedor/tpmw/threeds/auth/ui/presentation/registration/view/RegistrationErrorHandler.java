package com.albedor.tpmw.threeds.auth.ui.presentation.registration.view;

import com.albedor.tpmw.threeds.auth.ui.R;

import app.error.AppErrorHandler;
import app.error.ErrorView;
import app.errors2.ControlledException;

/**
 * Generates controlled error displays for ErrorHandler during
 * registration steps.
 */
final class RegistrationErrorHandler implements AppErrorHandler.ErrorAction {

    /**
     * Handles API side failures after registration has failed
     *
     * @param view instance of {@link ErrorView}
     * @param exception instance of {@link ControlledException}
     */
    @Override
    public void onError(ErrorView view, ControlledException exception) {
        // Retrieve API error identifier
        final String identifier = exception.getIdentifier();

        // show dialog errors
        view.getDialogs().showErrorText(
            view.getString(R.string.threeDS_error_registrationFailedTitle),
            view.getFormattedString(R.string.threeDS_error_registrationFailedMessage, identifier)
        );
    }
}
