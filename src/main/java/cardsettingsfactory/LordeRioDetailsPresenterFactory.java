/*
 * Builds a new loading presenter on each call, pairing the info messages the app dependency
 * exposes with the given session token. The private constructor leaves only the static factory.
 */
package cardsettingsfactory;

import app.bootstrap.SidApp;
import app.confirmation.ConfirmationStatusTask;
import app.contract.loading.LoadingContract;

/**
 * Makes the card details presenter: it reads and switches the card's info messages within the
 * card session the registered cards screen opened. Written from its caller LordeRioDetailsActivity.
 */
public final class LordeRioDetailsPresenterFactory {

    private LordeRioDetailsPresenterFactory() {
    }

    public static LoadingContract.LoadingPresenter create(String sessionToken) {
        return new ConfirmationStatusTask(SidApp.getSidDependency().getInfoMessages(), sessionToken);
    }
}
