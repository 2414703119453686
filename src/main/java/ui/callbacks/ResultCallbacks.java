/*
 * Declares the listener for an authentication check: method not supported, error, check started,
 * and a result with an enabled flag. It also declares an empty presenter base bound to that
 * listener.
 */
package ui.callbacks;

import app.errors2.ControlledException;
import app.mvp.BasePresenter;
import appauth.AppAuthentication;

public interface ResultCallbacks {
    interface ResultListener {
        void onNotSupported(AppAuthentication.Method result);

        void onError(ControlledException error);

        void onCheckStarted();

        /**
         * The check finished; the flag says whether the replacement is enabled.
         */
        void onResultWithFlag(AppAuthentication.Method result, boolean isEnabled);
    }

    abstract class ResultBase extends BasePresenter<ResultListener> {

    }
}
