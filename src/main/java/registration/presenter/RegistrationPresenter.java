/*
 * Presenter for entering a registration code. validateCode runs the StringFilter and tells the
 * view whether the typed value is acceptable. submitCode shows progress, passes the code to the
 * CryptoConfig register call through an ActionChain, and then shows either the next step or the
 * ControlledException.
 */
package registration.presenter;

import contracts.CryptoConfig;
import contracts.StringFilter;
import app.errors2.ControlledException;
import app.presentation.PresenterContract;
import app.presentation.PresenterContract.View2;
import app.util.functional.ActionChain;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class RegistrationPresenter extends PresenterContract.Presenter {

    private final Logger logger = LoggerFactory.getLogger(getClass());
    private final CryptoConfig registrar;
    private final StringFilter codeValidator;

    RegistrationPresenter(
            CryptoConfig registrar,
            StringFilter validator
    ) {
        this.registrar = registrar;
        this.codeValidator = validator;
    }

    public static RegistrationPresenter create(
            CryptoConfig registrar,
            StringFilter codeValidator
    ) {
        return new RegistrationPresenter(registrar, codeValidator);
    }

    @Override
    public void submitCode(String code) {
        // Progress is shown first because register may block; the DalsalioRegistrar implementation
        // waits on a future until signup completes or the register event times out.
        execute(View2::showProgress);


        // On completion the view is moved to the next step, and a ControlledException is routed to
        // showFailure; both paths reach the view through execute, like the progress call.
        ActionChain.fromConsumer(registrar::register)
                .withInput(code)
                .onComplete(this::notifySuccess)
                .onError(this::onRegistrationFailed)
                .run();
    }

    private void notifySuccess() {
        execute(View2::showNextStep);
    }

    private void onRegistrationFailed(ControlledException error) {
        execute((view) -> notifyFailure(error, view));
        logger.debug("Registration failed", error);
    }

    private static void notifyFailure(ControlledException error, View2 view) {
        view.showFailure(error);
    }

    @Override
    public void validateCode(String value) {
        boolean isValid = codeValidator.accepts(value);
        // isValid is computed right away and captured with the raw value, so the view receives
        // both when execute runs the lambda.
        execute(view -> notifyCodeValidated(value, isValid, view));
    }

    private static void notifyCodeValidated(String code, boolean isValid, View2 view) {
        view.setFieldEnabled(code, isValid);
    }
}
