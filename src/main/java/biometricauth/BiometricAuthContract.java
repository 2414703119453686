/*
 * Pairs the approval screen's callbacks with a presenter base class whose lifecycle is handled
 * here. resume is final and flips a flag, so onStart runs on the first resume only. onDestroyed
 * calls onStop only if onStart ran, then resets the flag. Subclasses fill in onStart, onStop and
 * the five abstract actions.
 */
package biometricauth;

import java.security.Signature;

import app.errors2.ControlledException;
import app.mvp.BasePresenter;

/**
 * The 3-D Secure approval screen (AuthActivity) and its presenter (BiometricAuthPresenter): the
 * presenter shows the pending authentication, takes the chosen action with or without a PIN and
 * answers the SDK's biometric requests. Written from those two callers.
 */
public interface BiometricAuthContract {

    /** What the presenter tells the screen. */
    interface View {

        /** The authentication to show, with its actions. */
        void onStateChanged(AuthRequestModel authState);

        /** There is nothing to show; the screen closes. */
        void onAborted();

        void onError(ControlledException exception);

        /** The authentication is done. */
        void onCompleted();

        /** The SDK asks to unlock the signature with biometrics. */
        void onBiometricAuthRequested(String nonce, Signature signature);

        /** The SDK asks to enrol biometrics by unlocking the signature. */
        void onBiometricEnrollmentRequested(String nonce, Signature signature);

        /** The authentication expired: only closing is left. */
        void onCloseRequested();

        /** The action answered with a value for the user (the offline authentication's answer). */
        void onOfflineAuthRequired(String title);

        /** The authentication names a page to open. */
        void onOpenUrl(String url);

        /** The submitted action answered with an error message. */
        void showErrorMessage(String message);

        /** The authentication carries a message for the user. */
        void showInfoMessage(String message);
    }

    /**
     * Created with its screen ({@link #create}), started when the screen resumes ({@link #resume},
     * once) and stopped when it is destroyed.
     */
    abstract class Presenter extends BasePresenter<View> {

        /**
         * Links onStart with onStop: it is true from the first resume until the presenter is
         * destroyed.
         */
        private boolean started = false;

        /** Starts the presenter the first time its screen resumes. */
        public final void resume() {
            // Resuming twice gives one onStart; the second call finds started true and returns.
            if (!started) {
                started = true;
                onStart();
            }
        }

        /**
         * Empty by default, so a subclass overrides only the hooks it needs.
         */
        protected void onStart() {
        }

        protected void onStop() {
        }

        @Override
        protected void onDestroyed() {
            // A presenter destroyed without ever resuming runs no onStop; after a destroy the flag
            // is false again, so a later resume would start it anew.
            if (started) {
                started = false;
                onStop();
            }
        }

        /** The biometric prompt failed: the SDK's biometric request is cancelled. */
        public abstract void cancelBiometric();

        /** Shows the authentication that is pending now. */
        public abstract void refreshAuth();

        /** Submits the action. */
        public abstract void startAuth(auth.dialog.DialogButton action);

        /** Submits the action with the PIN entered for it. */
        public abstract void startAuthWithCode(auth.dialog.DialogButton action, String code);

        /** Answers the SDK's biometric request with the unlocked signature. */
        public abstract void authenticateWithSignature(Signature signature);
    }
}
