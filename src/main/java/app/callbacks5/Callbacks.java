/*
 * Declares a listener contract for one loading cycle (start, added or removed lists, errors,
 * warnings, items, finish, cancel) and an abstract presenter bound to that listener.
 */
package app.callbacks5;

import java.util.List;
import java.util.Set;

import app.errors2.ControlledException;
import app.mvp.BasePresenter;

public interface Callbacks {
    interface Listener {
        void onStartLoading();

        void onAdded(List list);

        void onRemoved(List list);

        void onError(ControlledException error);

        void onWarning(ControlledException error);

        void onItems(List list);

        void onFinished();

        void onCancel();
    }

    /**
     * Subclasses handle text messages, data sets and the resume and pause lifecycle events.
     */
    abstract class BaseCallback extends BasePresenter<Listener> {
        public  abstract void onMessage(String message);

        public abstract void onUpdate(Set data);

        public abstract void onResume();

        public abstract void onPause();
    }
}
