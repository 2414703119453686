package flow;

import app.mvp.BasePresenter;

/**
 * Defines the contract for the flow handling classes.
 */
public interface Flow {
    /**
     * A single step of a flow.
     */
    public abstract static class FlowStep extends BasePresenter<Listener> {
        /**
         * Runs the step; implementations decide what happens and how the result is reported.
         */
        public abstract void execute();
    }

    /**
     * Listener of a flow.
     */
    public interface Listener {
    }
}
