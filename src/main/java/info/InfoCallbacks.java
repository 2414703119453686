package info;

import app.errors2.ControlledException;
import app.mvp.BasePresenter;

import com.albedor.tpmw.core.app.presentation.information.htmlinfo.view.HtmlInfoActivity;

/**
 * Groups the presenter and listener contracts used by the information screens.
 */
public interface InfoCallbacks {

    abstract class InfoPresenter extends BasePresenter<InfoListener> {

        public abstract void show(HtmlInfoActivity.HtmlInfoConfig config);
    }

    interface InfoListener {

        /**
         * Listeners receive an error as a code, as text or as a controlled exception.
         */
        void onErrorCode(int errorCode);

        void onMessage(String message);

        void onAction(ControlledException error);
    }

}
