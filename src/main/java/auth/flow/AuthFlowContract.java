package auth.flow;

import app.errors2.ControlledException;

import app.mvp.BasePresenter;

import authflow.AuthStepResult;

/**
 * Contract between the authentication flow presenter and its view.
 */
public interface AuthFlowContract {

    interface AuthFlowView {

        /**
         * Authentication error.
         *
         * @param error error
         */
        void onError(ControlledException error);

        /**
         * Authentication is completed.
         *
         * @param result authentication result
         */
        void onAuthenticated(AuthStepResult result);

        /**
         * Called with a message.
         *
         * @param message message
         */
        void onMessage(final String message);
    }

    /**
     * Presenter base for the flow; adds nothing to BasePresenter.
     */
    abstract class AuthFlowBase extends BasePresenter<AuthFlowView> {
    }
}
