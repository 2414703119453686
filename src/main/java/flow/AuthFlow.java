/*
 * Callback contract with one listener per outcome: finished with a result, cancelled, or failed
 * with an error.
 */
package flow;

import app.errors2.ControlledException;

import authflow.AuthStep;
import authflow.AuthStepResult;

/**
 * Runs one authentication step through the user interface; exactly one of the listeners is called
 * when the step ends.
 */
public interface AuthFlow {

    /**
     * A failure can arrive thrown from start or through onFailed, so callers must handle both.
     */
    void start(AuthStep request, FinishListener onFinished, CancelListener onCancelled, FailListener onFailed) throws ControlledException;

    interface FinishListener {
        void onFinish(AuthStepResult result);
    }

    interface CancelListener {
        void run();
    }

    interface FailListener {
        void onFail(ControlledException error);
    }
}
