/*
 * A presenter-based task that runs via execute and reports completion through Completion.
 */
package app.task2;

import app.mvp.BasePresenter;

public interface TaskCallbacks {
    abstract class BaseTask extends BasePresenter<Completion> {
        public abstract void execute();
    }

    interface Completion {
        void onComplete();
    }
}
