/*
 * Drives a biometric authentication screen. When started, it registers with two event sources and
 * takes a pending challenge from the dialog presenter. It wraps that challenge with a new request
 * id in the stored authRequest and hands it to the view, or tells the view to abort if no
 * challenge is waiting. Later calls from the view start, cancel or sign the authentication through
 * ActionChain pipelines. Each result, or ControlledException, becomes a view callback passed to
 * execute. refreshAuth replaces the stored request the same way onStart does.
 */
package app.biometric;

import app.dialog.DialogController;
import app.dialog2.Dismissible;
import app.errors2.ControlledException;
import app.mvp.Consumer;
import app.observers.BiometricAuthController;
import app.observers.ScreenObservable;
import app.util.functional.ActionChain;
import auth.dialog.DialogButton;
import auth.dialog.AuthDialogPresenter;
import biometric.ThreeDsBiometricAuthRequest;
import biometricauth.AuthRequestModel;
import biometricauth.BiometricAuthContract;
import auth.model.AlertDialogCreator;
import contracts.CryptoConfig;
import java.security.Signature;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Presents the logic for biometric authentication.
 */
public final class BiometricAuthPresenter
    extends BiometricAuthContract.Presenter
    implements ScreenObservable.ScreenListener, Dismissible.Callback {

    private final Logger logger = LoggerFactory.getLogger(BiometricAuthPresenter.class);

    private final AuthDialogPresenter authRequests;
    private final CryptoConfig requestIdProvider;
    private final BiometricAuthController biometricAuthenticator;
    private final ScreenObservable listenerRegistry;
    private final Dismissible authEventRegistry;
    /**
     * Request currently shown to the view. It is replaced in onStart and refreshAuth whenever a
     * pending challenge is taken, and handleAuthResult reads its info message.
     */
    private AuthRequestModel authRequest;
    private final DialogController dialogController;

    public BiometricAuthPresenter(
        final AuthDialogPresenter authRequests,
        final CryptoConfig requestIdProvider,
        final BiometricAuthController biometricAuthenticator,
        final ScreenObservable listenerRegistry,
        final Dismissible authEventRegistry,
        final DialogController dialogController
    ) {
        this.authRequests = authRequests;
        this.requestIdProvider = requestIdProvider;
        this.biometricAuthenticator = biometricAuthenticator;
        this.listenerRegistry = listenerRegistry;
        this.authEventRegistry = authEventRegistry;
        this.dialogController = dialogController;
    }

    @Override
    protected void onStart() {
        super.onStart();

        // register as a listener for biometric authentication events
        listenerRegistry.addObserver(this);
        authEventRegistry.addObserver(this);

        // dismiss any active dialog
        dialogController.dismiss();

        final Consumer<BiometricAuthContract.View> executable;

        // takePendingResult is called once per start. A null result means no challenge is waiting,
        // and the view is then told to abort instead of receiving a request.
        final AlertDialogCreator challenge = authRequests.takePendingResult();
        if (challenge != null) {
            // create a request to authenticate with biometrics
            final String id = requestIdProvider.createRequestId();
            // A new id is requested from the crypto config each time a challenge is wrapped into a
            // request model.
            authRequest = new AuthRequestModel(id, challenge);

            // send an auth request to the UI
            executable = this::sendAuthRequest;
        } else {
            // nothing to do, no challenge to start
            logger.warn("AuthActivity was started although auth request was not available.");
            executable = BiometricAuthContract.View::onAborted;
        }

        // Exactly one of the two view actions chosen above is passed to execute.
        execute(executable);
    }

    @Override
    protected void onStop() {
        listenerRegistry.removeObserver(this); // unregister as a listener for biometric authentication events
        super.onStop();
    }


    @Override
    public void cancelBiometric() {
        // Cancels through the biometric controller. Success only logs, while a ControlledException
        // from cancel is forwarded to the view through dispatchError.
        ActionChain
            .fromAction(biometricAuthenticator::cancel)
            .onComplete(this::onCancelled)
            .onError(this::dispatchError) // failure - present error
            .run();
    }

    @Override
    public void refreshAuth() {
        // dismiss any active dialog
        dialogController.dismiss();

        // get the current challenge
        final AlertDialogCreator authRequest = authRequests.takePendingResult();

        // Unlike onStart, a missing challenge here is only logged at debug level. The view is not
        // touched and the previous authRequest stays in place.
        if (authRequest != null) {
            // create a request to authenticate with biometrics
            final String id = requestIdProvider.createRequestId();
            // The local variable shadows the field, so this. is needed to replace the stored
            // request.
            this.authRequest = new AuthRequestModel(id, authRequest);

            // send an auth request to the UI
            execute(this::sendRefreshedRequest);
        } else {
            logger.debug("Auth was refreshed although a new auth request was not available.");
        }

    }

    @Override
    public void startAuth(final DialogButton view) {
        // Submits the dialog button without a PIN. Its result goes through handleAuthResult, and a
        // ControlledException reaches the view as an error.
        ActionChain
            .fromCallable(view::submit)
            .onSuccess(this::handleAuthResult)
            .onError(this::dispatchFailure)
            .run();
    }

    @Override
    public void startAuthWithCode(final DialogButton view, final String code) {
        // Same flow as startAuth, except the code is passed as the input to submitWithPin.
        ActionChain
            .fromFunction(view::submitWithPin)
            .withInput(code)
            .onSuccess(this::handleAuthResult)
            .onError(this::dispatchSubmitFailure)
            .run();
    }

    @Override
    public void authenticateWithSignature(final Signature signature) {
        // Hands the signature to the biometric controller. Completion only logs, and a
        // ControlledException is reported to the view.
        ActionChain.
            fromConsumer(biometricAuthenticator::submit)
            .withInput(signature)
            .onComplete(this::onSubmitSuccess)
            .onError(this::dispatchEnrollFailure)
            .run();
    }

    /*
     * Flows
     */

    private void handleAuthResult(final DialogButton.Result result) {
        // A non-null result value is treated as an error message and takes precedence over the
        // request's info message. Only when both are null is the view told that authentication
        // completed. For example, an error value with an info message also present shows just the
        // error. authRequest must already have been set by onStart or refreshAuth.
        final String error = result.value;
        final String info = authRequest.getInfoMessage();

        final Consumer<BiometricAuthContract.View> executable;

        if (error != null) {
            executable = view -> reportErrorMessage(error, view);
        } else if (info != null) {
            executable = view -> reportInfoMessage(info, view);
        } else {
            executable = BiometricAuthContract.View::onCompleted;
        }

        execute(executable);
    }

    @Override
    public void onShown() {
        logger.debug("Biometric auth required.");

        // Request data is fetched from the controller when the screen is shown. If none is
        // available, the view receives nothing.
        final ThreeDsBiometricAuthRequest authRequest = biometricAuthenticator.getRequestData();
        if (authRequest != null) {
            execute(view -> reportAuthRequired(authRequest, view));
        }
    }

    @Override
    public void confirm() {
        // The active dialog is dismissed before the view is asked to close.
        dialogController.dismiss();
        execute(BiometricAuthContract.View::onCloseRequested);
    }

    @Override
    public void onHidden() {
        logger.debug("Biometric enrollment required.");

        // Same as onShown, but asks the view for enrollment instead of authentication.
        final ThreeDsBiometricAuthRequest request = biometricAuthenticator.getRequestData();
        if (request != null) {
            execute(view -> reportEnrollmentRequired(request, view));
        }

    }

    private void onCancelled() {
        logger.debug("Successfully cancelled biometric auth.");
    }

    private void onSubmitSuccess() {
        logger.debug("Successfully submitted biometric auth.");
    }

    /*
     * Actions
     */

    private void sendAuthRequest(final BiometricAuthContract.View view) {
        view.onStateChanged(authRequest);
    }

    private static void reportAuthRequired(final ThreeDsBiometricAuthRequest request, final BiometricAuthContract.View view) {
        view.onBiometricAuthRequested(request.getMessage(), request.getSignature());
    }

    /**
     * Identical to sendAuthRequest. It sends whatever request is stored when it runs, which after
     * refreshAuth is the newly built one.
     */
    private void sendRefreshedRequest(final BiometricAuthContract.View view) {
        view.onStateChanged(authRequest);
    }

    private static void reportErrorMessage(final String error, final BiometricAuthContract.View view) {
        view.showErrorMessage(error);
    }

    private static void reportInfoMessage(final String info, final BiometricAuthContract.View view) {
        view.showInfoMessage(info);
    }

    /**
     * Each dispatch helper reports its ControlledException to the view through onError. They
     * differ only in which pipeline uses them.
     */
    private void dispatchFailure(final ControlledException error) {
        execute(view -> reportFailure(error, view));
    }

    private static void reportFailure(final ControlledException error, final BiometricAuthContract.View view) {
        view.onError(error);
    }

    private void dispatchSubmitFailure(final ControlledException error) {
        execute(view -> reportSubmitFailure(error, view));
    }

    private static void reportSubmitFailure(final ControlledException error, final BiometricAuthContract.View view) {
        view.onError(error);
    }

    private void dispatchEnrollFailure(final ControlledException error) {
        execute(view -> reportEnrollFailure(error, view));
    }

    private static void reportEnrollFailure(final ControlledException error, final BiometricAuthContract.View view) {
        view.onError(error);
    }

    private void dispatchError(final ControlledException error) {
        execute(view -> reportError(error, view));
    }

    private static void reportError(final ControlledException error, final BiometricAuthContract.View view) {
        view.onError(error);
    }

    private static void reportEnrollmentRequired(final ThreeDsBiometricAuthRequest request, final BiometricAuthContract.View view) {
        view.onBiometricEnrollmentRequested(request.getMessage(), request.getSignature());
    }

}
