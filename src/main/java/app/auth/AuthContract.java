package app.auth;

import app.errors2.ControlledException;
import app.mvp.BasePresenter;
import com.google.common.collect.ImmutableSet;

/**
 * Contract between the auth screen and its presenter.
 */
public interface AuthContract {

    interface View2 {

        /**
         * Shows the PIN entry dialog
         */
        void showPinEntry();

        /**
         * Shows that the registration is in progress
         */
        void showProgress();

        /**
         * Show the user an error to explain why the authentication failed
         *
         * @param error the error explaining the failure
         */
        void showFailure(final ControlledException error);

        /**
         * Dismisses this view
         */
        void dismissView();

        /**
         * Shows the enrollment screen to the user
         */
        void showEnrollment();

        /**
         * Shows only methods that are actually supported to the user
         *
         * @param supportedMethods the supported authentication methods
         */
        void showSupportedMethods(final ImmutableSet<app.auth2.AuthMethodModel> supportedMethods);

    }

    /**
     * Presenter operations triggered by user input on the auth screen.
     */
    abstract class Presenter extends BasePresenter<View2> {

        /**
         * Submits the method the user chose
         *
         * @param method the key of the chosen method
         */
        public abstract void submitMethod(final String method);

        /**
         * Submits the method the user chose with the PIN entered for it
         *
         * @param method the key of the chosen method
         * @param pin    the PIN entered by the user
         */
        public abstract void submitIdentification(final String method, final String pin);


        /**
         * Starts the registration of the card and shows the methods it offers
         *
         * @param cardId the id of the card to register
         */
        public abstract void startRegistration(final String cardId);
    }

}
