/*
 * Each call builds a new SyleRenPresenter over the feature logic taken from SidApp's SID
 * dependency at that moment.
 */
package presenters;

import app.bootstrap.SidApp;
import app.contract.session.SessionContract;

/**
 * Written from its caller (SyleRenConfirmationFragment): the push TAN step's presenter over the
 * card component's push TAN authenticator.
 */
public abstract class PresenterFactory {

    public static SessionContract.SessionPresenter createSessionPresenter() {
        return new SyleRenPresenter(SidApp.getSidDependency().getFeatureLogic());
    }
}
