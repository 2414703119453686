package app.listener2;

import authflow.AuthFlowId;
import authflow.AuthStep;

import app.errors2.ControlledException;
import app.mvp.BasePresenter;

public interface StepSwitcher {

    interface StepCallback {
        void onSuccess(AuthStep nextAuthStep);

        void onCancelled();

        /**
         * The switch has started; its outcome follows through onSuccess or onError.
         */
        void onStart();

        void onError(ControlledException exception);
    }

    /**
     * Implicitly public and static, being nested in an interface. The flow id arrives through
     * setModel.
     */
    public abstract class StepSwitcherBase extends BasePresenter<StepCallback> {
        public abstract void setModel(AuthFlowId id);

        /**
         * Switches the flow to the step the server names for it.
         */
        public abstract void switchStep(AuthFlowId id);
    }
}
