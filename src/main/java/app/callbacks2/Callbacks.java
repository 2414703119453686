/*
 * Pairs a progress listener with an abstract screen presenter bound to it that exposes start().
 */
package app.callbacks2;

import app.mvp.BasePresenter;

public interface Callbacks {

    public interface ProgressCallback {

        void onStart();

        void onProgress(int percent);

        void onError(int code);

    }

    public abstract static class BaseScreen extends BasePresenter<ProgressCallback> {
        public abstract void start();
    }

}
