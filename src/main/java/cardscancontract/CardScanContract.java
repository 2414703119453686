/*
 * Binds a card scan presenter to its view with create and releases it with destroy. submit passes
 * identifiers and secrets, and the view then hears a step result, an error, or a request to clear
 * its input.
 */
package cardscancontract;

import app.auth4.IdentifiersBase;
import app.auth4.SecretsBase;
import app.errors2.ControlledException;

import authflow.AuthStepResult;

/**
 * Contract of the card scan step, written from its caller (CardScanFragment): the presenter sends
 * the card number entered or scanned; the view hears the step's result or its error.
 */
public interface CardScanContract {

    interface CardScanView {

        void onFinished(AuthStepResult result);

        void onError(ControlledException error);

        void resetInput();
    }

    interface CardScanPresenter {

        void create(CardScanView view);

        void submit(IdentifiersBase identifiers, SecretsBase secrets);

        void destroy();
    }
}
