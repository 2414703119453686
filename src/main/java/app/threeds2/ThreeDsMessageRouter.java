/*
 * A ValueCallback that handles each incoming message in a fixed order. It first reports onSuccess
 * to the event callbacks, then submits the message as a QR code through the presenter inside an
 * ActionChain. If the chain completes, the callbacks receive onCancel; if it fails, they receive
 * onError with the ControlledException.
 */
package app.threeds2;

import app.errors2.ControlledException;
import app.util.functional.ActionChain;

import callbacks2.Callbacks;

import auth.dialog.AuthDialogPresenter;

public class ThreeDsMessageRouter extends Callbacks.ValueCallback {

    private final AuthDialogPresenter router;

    ThreeDsMessageRouter(AuthDialogPresenter router) {
        this.router = router;
    }

    public static Callbacks.ValueCallback create(AuthDialogPresenter router)
    {
        return new ThreeDsMessageRouter(router);
    }

    private void sendMessage(String message)
    {
        router.submitQrCode(message);
    }

    /**
     * Normal completion of the QR submit is reported as onCancel, not onSuccess.
     */
    private void notifyCompleted()
    {
        execute(Callbacks.EventCallback::onCancel);
    }

    private static void notifyError(ControlledException error, Callbacks.EventCallback callback)
    {
        callback.onError(error);
    }

    private void reportError(ControlledException error)
    {
        execute(callback -> notifyError(error, callback));
    }

    @Override
    public void onMessage(String message)
    {
        // onSuccess is dispatched before the submit is attempted, so a submit that fails still
        // follows an earlier onSuccess.
        execute(Callbacks.EventCallback::onSuccess);

        ActionChain chain = ActionChain.fromAction(() -> sendMessage(message))
                .onComplete(this::notifyCompleted)
                .onError(error -> reportError(error));

        chain.run();
    }
}
