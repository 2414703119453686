package app.contract.loading;

import app.errors2.ControlledException;
import app.mvp.BasePresenter;

/**
 * Contract class for the interaction between the presenters and views for displaying
 * a loading spinner.
 */
public interface LoadingContract {

    /**
     * Interface between the views and the data loading presenter.
     */
    public abstract class LoadingPresenter extends BasePresenter<LoadingView> {

        /**
         * Loads the data to be displayed in the view.
         */
        public abstract void loadData();

        /**
         * Indicates the presenter whether a loading spinner should be shown.
         *
         * @param visible true if spinner visible, false otherwise
         */
        public abstract void setProgressVisible(boolean visible);
    }

    /**
     * Views implementing this interface can display a loading spinner and errors.
     */
    public interface LoadingView {

        /**
         * Indicates the view to be busy and show the progress spinner.
         *
         * @param busy true if busy, false otherwise
         */
        void setBusy(boolean busy);

        /**
         * Executed when the loading starts.
         */
        void showLoading();

        /**
         * Displays the content of the view.
         */
        void showContent();

        /**
         * Shows the given error in the view.
         *
         * @param error the error to show
         */
        void showError(ControlledException error);
    }
}
