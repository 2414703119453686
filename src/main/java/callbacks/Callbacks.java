/*
 * Groups a marker Listener interface and a presenter-based callback with onFinished.
 */
package callbacks;

import app.mvp.BasePresenter;

public interface Callbacks {
    public interface Listener {}

    abstract class BaseCallback extends BasePresenter {
        public abstract void onFinished();
    }
}
