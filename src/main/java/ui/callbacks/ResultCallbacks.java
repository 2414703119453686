package ui.callbacks;

import app.base.AbstractMarker;
import app.errors2.ControlledException;
import app.mvp.BasePresenter;

/**
 * Groups the result listener and the presenter base class for result screens.
 */
public interface ResultCallbacks {
    interface ResultListener {
        void onResultReady(AbstractMarker.Marker2 result);

        void onError(ControlledException error);

        void onCancelled();

        /**
         * Result variant that also carries whether a connection was present.
         */
        void onResultWithFlag(AbstractMarker.Marker2 result, boolean isConnected);
    }

    abstract class ResultBase extends BasePresenter<ResultListener> {

    }
}
