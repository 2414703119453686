package app.auth.callbacks;

import app.auth4.SecretsBase;
import app.errors2.ControlledException;
import authflow.AuthStepResult;

/**
 * The credentials step's screen and controller, written from LoginFragment (the screen) and its
 * calls.
 */
public interface AuthCallbacks {

    interface Listener {
        /**
         * The step failed with this error (wrong credentials among them).
         */
        void showError(ControlledException exception);

        void hideProgress();

        void onEvent(AuthStepResult result);
    }

    interface AuthStepControllerBase {
        void attachView(Listener listener);

        void submit(SecretsBase secrets);

        void destroy();
    }
}
