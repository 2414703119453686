/*
 * Pairs an abstract presenter, whose subclasses implement dispatch, with the listener type it is
 * parameterized on, which receives open, reset, close, error, pause and 3DS card view model
 * callbacks.
 */
package app.listeners;

import app.errors2.ControlledException;
import app.mvp.BasePresenter;
import app.threeds.ui.ThreeDsCardViewModel;

/**
 * Contract between a session presenter and its listener.
 */
public interface SessionListeners {

    abstract class BaseListener extends BasePresenter<Listener> {
        public abstract void dispatch();
    }

    interface Listener {
        void onOpen(ControlledException error);
        void onReset();
        void onClose();
        void onError(ControlledException error);
        void onEvent(ThreeDsCardViewModel event);
        void onPause();
    }
}
