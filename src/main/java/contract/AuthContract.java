/*
 * The screen side is View, told when loading starts and how the step ends; the presenter side is
 * created with a View, takes submits and is destroyed.
 */
package contract;

import app.auth4.IdentifiersBase;
import app.auth4.SecretsBase;
import app.errors2.ControlledException;
import authflow.AuthStepResult;

/**
 * A credentials step's screen and presenter that sends identifiers with secrets (TanFragment),
 * written from the screen and its calls.
 */
public interface AuthContract {

    interface View {
        /**
         * The step ended with this result (handed on to the flow).
         */
        void onFinished(AuthStepResult result);

        void onError(ControlledException exception);

        /**
         * Called as a submit starts.
         */
        void showLoading();
    }

    interface Presenter {
        /**
         * Receives the View the presenter reports to.
         */
        void create(View view);

        void submit(IdentifiersBase identifiers, SecretsBase secrets);

        void destroy();
    }
}
