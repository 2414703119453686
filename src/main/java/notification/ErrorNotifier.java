/*
 * Runs one authentication request through AuthSession and reports its outcome to the flow view. On
 * creation it first loads an optional message for the request and forwards that message to the
 * view if present. It then authenticates and forwards the result. Any ControlledException from
 * either stage is forwarded as an error unless its code is 101013, and destroying the flow cancels
 * the session before the base teardown.
 */
package notification;

import app.errors2.ControlledException;

import app.util.functional.ActionChain;

import auth.flow.AuthFlowContract;

import authflow.AuthStep;
import authflow.AuthStepResult;

import com.google.common.base.Optional;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import session.AuthSession;

public class ErrorNotifier extends AuthFlowContract.AuthFlowBase {
    private final Logger logger = LoggerFactory.getLogger(getClass());
    private final AuthSession authService;
    private final AuthStep request;

    ErrorNotifier(final AuthSession authService, final AuthStep request) {
        this.authService = authService;
        this.request = request;
    }

    private static void deliverResult(
        final AuthStepResult result,
        final AuthFlowContract.AuthFlowView notification) {
        notification.onAuthenticated(result);
    }

    private static void deliverMessage(
        final Optional message,
        final AuthFlowContract.AuthFlowView notification) {
        // Called only after showMessage has checked isPresent, so get() does not throw here.
        notification.onMessage((String) message.get());
    }

    /**
     * The next step supplied alongside the message is ignored; only the message is used.
     */
    private void handleMessage(final AuthStep nextStep, final Optional message) {
        showMessage(message);
    }

    private AuthStepResult createFlow() throws ControlledException {
        return authService.authenticate(request);
    }

    private void onFlowLoaded(
        final Void removeTask,
        final AuthStepResult authFlowResult) {
        notifyResult(authFlowResult);
    }

    private void showMessage(final Optional message) {
        if (message.isPresent()) {
            execute(notification -> deliverMessage(message, notification));
        }
        // Authentication starts whether or not a message was present, but only after a successful
        // message load; a load error goes to handleError, and authentication then never starts.
        runFlow();
    }

    // Loads the optional message for the request first, the authentication runs afterwards.
    private void startFlow() {
        ActionChain.fromFunction(authService::loadMessage)
            .withInput(request)
            .onSuccess(this::handleMessage)
            .onError(exception -> handleError(exception))
            .run();
    }

    private void runFlow() {
        ActionChain.fromCallable(this::createFlow)
            .onSuccess(this::onFlowLoaded)
            .onError(exception -> handleError(exception))
            .run();
    }

    public static AuthFlowContract.AuthFlowBase create(
        final AuthSession authService,
        final AuthStep request) {
        return new ErrorNotifier(authService, request);
    }

    private static void deliverError(
        final ControlledException exception,
        final AuthFlowContract.AuthFlowView notification) {
        notification.onError(exception);
    }

    private void handleError(final ControlledException exception) {
        // 101013: the authentication was canceled by the user
        if (exception.getCode() == 101013) {
            logger.debug("Authentication was canceled by user, no notification required.");
        } else {
            // Errors are delivered through execute just like messages and results, so all view
            // callbacks take the same path.
            execute(notification -> deliverError(exception, notification));
        }
    }

    private void notifyResult(final AuthStepResult result) {
        execute(notification -> deliverResult(result, notification));
    }

    @Override
    protected void onCreated() {
        super.onCreated();
        startFlow();
    }

    @Override
    protected void onDestroyed() {
        authService.cancel();
        super.onDestroyed();
    }
}
