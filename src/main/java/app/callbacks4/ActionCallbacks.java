package app.callbacks4;

import app.errors2.ControlledException;
import app.mvp.BasePresenter;

/**
 * Contract between an action presenter and its listener.
 */
public interface ActionCallbacks {

    /**
     * Subclasses supply perform(); when and how often it runs is up to the caller.
     */
    abstract class BaseAction extends BasePresenter<ActionListener> {
        public abstract void perform();
    }

    /**
     * onResult takes a ControlledException.
     */
    interface ActionListener {
        void onDismiss();
        void onResult(ControlledException error);
    }
}
