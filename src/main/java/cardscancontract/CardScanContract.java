package cardscancontract;

import app.errors2.ControlledException;

import authflow.AuthStepResult;

import contract.AuthContract;

/**
 * Contract of the card scan step, written from its caller (CardScanFragment): the presenter (the
 * credentials steps' one) sends the card number entered or scanned; the view hears the step's
 * result or its error.
 */
public interface CardScanContract {

    interface CardScanView {

        void onFinished(AuthStepResult result);

        void onError(ControlledException error);

        void resetInput();
    }

    interface CardScanPresenter extends AuthContract.Presenter {

        void create(CardScanView view);
    }
}
