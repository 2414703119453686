/*
 * Pairs a one-callback Listener with ObservableListener, a Presenter of that Listener that adds
 * refresh.
 */
package app.callbacks;

import app.mvp.Presenter;

public interface SessionCallbacks {

    interface ObservableListener extends Presenter<Listener> {

        void refresh();
    }

    interface Listener {

        void onAction();
    }
}
