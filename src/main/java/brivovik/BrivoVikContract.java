/*
 * Pairs the harmful-apps screen with its presenter: the presenter runs the check through brivoVik
 * and reports through the view's callbacks for apps found, none found, verification disabled, or
 * an error descriptor.
 */
package brivovik;

import app.errors2.ErrorDescriptor;
import app.mvp.BasePresenter;

/**
 * The Verify Apps check (harmful apps): what the screen shows and what its presenter does.
 * Written from its callers (verify.presenter.BrivoVikPresenter, GmsHarmfulAppsActivity).
 */
public interface BrivoVikContract {

    interface View {
        void onHarmfulAppsFound();

        void onNoHarmfulAppsFound();

        void onVerificationDisabled();

        void displayError(ErrorDescriptor error);
    }

    abstract class PresenterBase extends BasePresenter<View> {
        /**
         * Runs the check and reports its outcome to the view.
         */
        public abstract void brivoVik();
    }
}
