package app.contract.session;

import authflow.AuthStepResult;

import app.errors2.ControlledException;
import app.mvp.BasePresenter;

/**
 * Contract class for displaying information describing the user's session.
 */
public interface SessionContract {
    /**
     * User's session view.
     */
    interface SessionView {
        /**
         * Shows session timeout.
         *
         * @param timeoutMillis timeout duration in ms
         */
        void setTimeout(long timeoutMillis);

        /**
         * Informs the view that the session expired.
         */
        void onExpired();

        /**
         * Displays the given error.
         *
         * @param error the controlled exception to show
         */
        void showError(ControlledException error);

        /**
         * Displays the given state.
         *
         * @param state the state to show
         */
        void showState(AuthStepResult state);
    }

    /**
     * Presenter that handles the session information.
     */
    public abstract class SessionPresenter extends BasePresenter<SessionView> {
        /**
         * Called when the presenter is attached.
         */
        public abstract void onAttach();
    }

}
