package app.scan2;

import authflow.AuthStepResult;

import app.errors2.ControlledException;
import app.mvp.BasePresenter;

import java.util.List;

/**
 * Contract between a scan presenter and its view for listing items and reporting results.
 */
public interface ScanContract {

    abstract class ScanPresenterBase extends BasePresenter<ScanCallbacks> {
        /**
         * Raw List, so item type is not checked at compile time.
         */
        public abstract void loadItems(List items);
    }

    interface ScanCallbacks {

        void showItems(List items);

        void disableSigning();

        void showError(ControlledException error);

        void showProgress();

        void showTransaction(AuthStepResult result);
    }
}
