package app.presentation;

import app.errors2.ControlledException;
import app.mvp.BasePresenter;

/**
 * Contract between the code-entry screen and its presenter.
 */
public interface PresenterContract {

    abstract class Presenter extends BasePresenter<View2> {
        /**
         * Both actions take the entered code as a string.
         */
        public abstract void submitCode(String code);
        public abstract void validateCode(String code);
    }

    interface View2 {
        void setFieldEnabled(String field, boolean enabled);
        void showNextStep();
        void showProgress();
        /**
         * Carries a ControlledException so the view can show the error it holds.
         */
        void showFailure(ControlledException exception);
    }

}
