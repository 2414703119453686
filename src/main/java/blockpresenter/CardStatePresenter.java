/*
 * Holds the polling loop shared by the card state changes. change runs run through an ActionChain,
 * whose success and error branches route to onDone and onError. Subclasses supply start and
 * fetchState. The screen is held in the view field set by attachView, and the action name only
 * labels log lines and error messages.
 */
package blockpresenter;

import android.app.Activity;

import java.util.function.BiConsumer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import app.errors2.ControlledException;
import app.errors2.CoreError;
import app.request.CallExecutor;
import app.request.MwsError;
import app.util.functional.ActionChain;

/**
 * Changes one card's state at the server: starts the change, then polls its state with the
 * business transaction id the start returned, until the state is no longer PENDING. A done change
 * closes the screen with RESULT_OK; a failure is shown by the error handler the factory gives (the
 * app's AppErrorHandler) and the screen stays. The block and unblock presenters give the two calls.
 */
public abstract class CardStatePresenter {

    /**
     * The wait, in milliseconds, that pause makes between two state polls.
     */
    static final long POLL_INTERVAL_MILLIS = 1000;

    /** A polled state: its name, and the server's error code when it carries an error. */
    public record State(String state, boolean hasError, Integer errorCode) {
    }

    private final Logger logger = LoggerFactory.getLogger(getClass());

    protected final String cardId;
    protected final CallExecutor executor;
    private final BiConsumer<Activity, ControlledException> errorHandler;
    private final String action;

    /**
     * Null until attachView is called; both completion handlers skip the screen while it is null.
     */
    private Activity view;

    protected CardStatePresenter(String cardId, CallExecutor executor,
            BiConsumer<Activity, ControlledException> errorHandler, String action) {
        this.errorHandler = errorHandler;
        this.cardId = cardId;
        this.executor = executor;
        this.action = action;
    }

    /** Starts the change; returns its business transaction id. */
    protected abstract String start() throws ControlledException;

    /** The change's state, or null while the server has none. */
    protected abstract State fetchState(String transactionId) throws ControlledException;

    public void attachView(Activity view) {
        this.view = view;
    }

    protected void change() {
        ActionChain.fromCallable(this::run)
                .onSuccess(this::onDone)
                .onError(this::onError)
                .run();
    }

    private String run() throws ControlledException {
        String transactionId = start();
        // Without a business transaction id there is nothing to poll: the change is taken as done.
        while (transactionId != null) {
            State state = fetchState(transactionId);
            // Example: start returns t1; the first poll returns null and the second PENDING, each
            // followed by a one-second pause; the third returns SUCCESS without an error, so the
            // loop breaks and cardId is returned. The loop ends only on a non-PENDING state or a
            // thrown exception.
            if (state != null && !"PENDING".equals(state.state())) {
                // A finished state fails when it carries an error or is anything but SUCCESS, so
                // even SUCCESS with an error counts as a failure.
                if (state.hasError() || !"SUCCESS".equals(state.state())) {
                    Integer code = state.errorCode();
                    // Without an error code the failure is reported as an invalid response;
                    // otherwise the server's code is wrapped into the error.
                    throw ControlledException.builder(code == null ? MwsError.Companion.invalidResponse()
                            : MwsError.Companion.errorWithCode(code, null))
                            .setFormattedMessage("{} card {} ended in {}.", action, cardId, state.state())
                            .build();
                }
                break;
            }
            pause();
        }
        return cardId;
    }

    static void pause() throws ControlledException {
        try {
            Thread.sleep(POLL_INTERVAL_MILLIS);
        } catch (InterruptedException e) {
            // The interrupt flag is restored before the cancellation error is thrown, so code
            // further up can still see the interrupt.
            Thread.currentThread().interrupt();
            throw ControlledException.builder(CoreError.cancellationError()).setCause(e).build();
        }
    }

    private void onDone(String changedCardId) {
        logger.debug("{} card {} done.", action, changedCardId);
        // With a view attached, the screen closes reporting RESULT_OK; without one, the result is
        // only logged.
        if (view != null) {
            view.setResult(Activity.RESULT_OK);
            view.finish();
        }
    }

    private void onError(ControlledException error) {
        logger.error("{} card {} failed.", action, cardId, error);
        // The error is always logged, but it reaches the error handler only while a view is
        // attached.
        if (view != null) {
            errorHandler.accept(view, error);
        }
    }
}
