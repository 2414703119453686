/*
 * Groups an abstract presenter, parameterized by EventCallback, that receives string tokens with
 * the callback that reports success, error or cancellation.
 */
package callbacks2;

import app.errors2.ControlledException;
import app.mvp.BasePresenter;

public interface Callbacks {

    abstract class ValueCallback extends BasePresenter<EventCallback> {
        public abstract void onMessage(String token);
    }

    interface EventCallback {

        void onSuccess();

        void onError(ControlledException error);

        void onCancel();

    }

}
