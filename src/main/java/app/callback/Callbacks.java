/*
 * Declares a presenter contract: a handler receives one launcher step, and its StateListener type
 * gets either the step's outcome or a ControlledException.
 */
package app.callback;

import app.errors2.ControlledException;
import app.launcher.LauncherConfig;
import app.mvp.BasePresenter;

public interface Callbacks {
    abstract class BaseHandler extends BasePresenter<StateListener> {
        public abstract void handle(final LauncherConfig.LauncherStep step);
    }

    interface StateListener {
        void onResult(LauncherConfig.LauncherStep.StepOutcome result);
        void onFailure(ControlledException e);
    }
}
