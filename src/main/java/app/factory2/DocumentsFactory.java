package app.factory2;

import app.contract.list.ListContract;
import app.options.OptionsPresenter;

import auth.app.config.TpmwAuthApp;

import authflow.AuthStep;

/**
 * Builds presenters with the app-wide signed documents model.
 */
public abstract class DocumentsFactory {
    /**
     * Creates the presenter for the given step.
     *
     * @return the new presenter.
     */
    public static ListContract.ListPresenter create(AuthStep businessLogic) {
        return new OptionsPresenter(
            businessLogic,
            TpmwAuthApp.getTpmwAuthDependency().getSignedDocumentsModel()
        );
    }
}
