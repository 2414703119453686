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
         * Listeners receive the html as a string resource id or as text, or the error that stopped
         * loading it.
         */
        void onHtmlResource(int stringResId);

        void onMessage(String message);

        void onLoadError(ControlledException error);
    }

}
