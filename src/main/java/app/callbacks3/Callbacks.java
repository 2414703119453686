/*
 * Groups a one-method string callback and an abstract BasePresenter subtype, parameterised on that
 * callback, that must handle events.
 */
package app.callbacks3;

import app.mvp.BasePresenter;
import app.event.Event;

public interface Callbacks {
    public interface StringCallback {
        void onValue(String value);
    }

    public abstract class EventHandler extends BasePresenter<StringCallback> {
        public abstract void onEvent(Event event);
    }
}
