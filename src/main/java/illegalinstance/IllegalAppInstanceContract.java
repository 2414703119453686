/*
 * Contract pairing an empty listener type with an abstract presenter whose only operation is
 * reset().
 */
package illegalinstance;

import app.mvp.BasePresenter;

/**
 * The screen shown when the app instance is no longer valid: its presenter resets the app.
 */
public interface IllegalAppInstanceContract {

    interface Listener {
    }

    abstract class Presenter extends BasePresenter<Listener> {

        public abstract void reset();
    }
}
