/*
 * Static factory: each call builds a new LordeRioPresenter from the card details logic and the
 * session provider of the SID dependency, used as a LordeRioDetailsComponent.
 */
package registeredcardsfactory;

import app.auth.contract.AuthContract;
import app.bootstrap.SidApp;
import app.card2.LordeRioPresenter;
import lorderio.LordeRioDetailsComponent;

/**
 * Makes the registered cards presenter over the SID card list and card sessions.
 * Written from its caller RegisteredCardsActivity.
 */
public final class RegisteredCardsPresenterFactory {

    private RegisteredCardsPresenterFactory() {
    }

    public static AuthContract.BasePresenter create() {
        LordeRioDetailsComponent component = SidApp.getSidDependency();
        return new LordeRioPresenter(component.getCardDetailsLogic(), component.getSessionProvider());
    }
}
