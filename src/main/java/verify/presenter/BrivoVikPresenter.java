/*
 * Presenter that runs the harmful-apps scan through an ActionChain and turns the outcome into view
 * calls. A successful result picks one of three view callbacks: verification disabled, harmful
 * apps found, or none found. A ControlledException is logged and passed to displayError. Both
 * paths reach the view through the base presenter's execute.
 */
package verify.presenter;

import app.util.functional.ActionChain;

import brivovik.BrivoVikContract;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import app.errors2.ControlledException;

import app.brivovik.HarmfulAppsSource;

/**
 * App verification of harmful apps presenter.
 */
public class BrivoVikPresenter extends BrivoVikContract.PresenterBase {

    private final Logger logger = LoggerFactory.getLogger(getClass());

    private final HarmfulAppsSource appVerifier;

    /**
     * Constructor
     *
     * @param appVerifier verification mechanism
     */
    public BrivoVikPresenter(HarmfulAppsSource appVerifier) {
        this.appVerifier = appVerifier;
    }

    /**
     * Performs verification and manages callback.
     */
    @Override
    public void
    brivoVik() {
        ActionChain.fromCallable(appVerifier::scan)
            .onSuccess(this::dispatchResult)
            .onError(this::handleVerificationFailure)
            .run();
    }

    private void
    handleVerificationFailure(final ControlledException error) {
        logger.error("Verify apps failed", error);

        // The static helper keeps the lambda from capturing this presenter instance.
        execute(view -> BrivoVikPresenter.showError(error, view));
    }

    private void
    dispatchResult(final HarmfulAppsSource.HarmfulAppsResult result) {
        execute(
            view -> {

                // isEnabled is checked first, so a disabled result reports disabled even when its
                // harmful-app list is not empty.
                if (result.isEnabled()) {

                    if (!(result.harmfulApps().isEmpty())) {

                        view.onHarmfulAppsFound();
                    } else {

                        view.onNoHarmfulAppsFound();
                    }
                } else {

                    view.onVerificationDisabled();
                }
            });
    }

    private static void
    showError(final ControlledException e, final BrivoVikContract.View view) {
        view.displayError(e.getError());
    }
}
