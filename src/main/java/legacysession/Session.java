/*
 * Nesting interface whose single member joins the credentials presenter and the card scan
 * presenter into one type, so one object can serve both screens.
 */
package legacysession;

import cardscancontract.CardScanContract;
import contract.AuthContract;

/**
 * The presenter that LegacySessionFactory gives the credentials steps' screens (TanFragment,
 * CardScanFragment), written from its callers.
 */
public interface Session {

    interface Builder extends AuthContract.Presenter, CardScanContract.CardScanPresenter {
    }
}
