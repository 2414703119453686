/*
 * Declares a callback contract that reports start, finish, errors and item lists with a flag, plus
 * an abstract presenter base that adds a process step.
 */
package callbacks4;

import app.errors2.ControlledException;
import app.mvp.BasePresenter;

import java.util.List;

public interface Listener {
    interface Handler2 {

        void onStart();

        void onFinish();

        void onError(ControlledException exception);

        void onItems(List items, boolean flag);
    }

    abstract class AbstractHandler extends BasePresenter {

        public abstract void process();
    }
}
