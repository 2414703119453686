package legacysession;

import cardscancontract.CardScanContract;

/**
 * A step's session, written from its callers (LegacySessionFactory, CardScanFragment): its builder
 * is the presenter that sends what the step's screen collects.
 */
public interface Session {

    interface Builder extends CardScanContract.CardScanPresenter {
    }
}
