package ui.callbacks;

import app.errors2.ControlledException;
import app.mvp.BasePresenter;
import appauth.AppAuthentication;

/**
 * Groups the result listener and the presenter base class for result screens.
 */
public interface ResultCallbacks {
    interface ResultListener {
        void onResultReady(AppAuthentication.Method result);

        void onError(ControlledException error);

        void onCancelled();

        /**
         * Result variant that also carries whether a connection was present.
         */
        void onResultWithFlag(AppAuthentication.Method result, boolean isConnected);
    }

    abstract class ResultBase extends BasePresenter<ResultListener> {

    }
}
