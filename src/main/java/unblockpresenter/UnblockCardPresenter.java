package unblockpresenter;

import android.app.Activity;

import com.albedor.tpmw.mws.v2.cards.UnblockCardCall;
import com.albedor.tpmw.mws.v2.cards.FetchUnblockCardStateCall;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import app.error.AppErrorHandler;
import app.errors2.ControlledException;
import app.errors2.CoreError;
import app.request.CallExecutor;
import app.request.MwsError;
import app.util.functional.ActionChain;

/**
 * Unblocks one card: starts the unblock (UnblockCardCall), then polls its state
 * (FetchUnblockCardStateCall) with the business transaction id the start returned, until the state
 * is no longer PENDING. An unblocked card closes the screen with RESULT_OK; a failure is shown by
 * the app's error handler and the screen stays. Written from its callers TpmwUnblockCardActivity and
 * UnblockCardPresenterFactory.
 */
public class UnblockCardPresenter {

    static final long POLL_INTERVAL_MILLIS = 1000;

    private final Logger logger = LoggerFactory.getLogger(getClass());

    private final String cardId;
    private final CallExecutor executor;
    private final UnblockCardCall unblockCall;
    private final FetchUnblockCardStateCall stateCall;

    private Activity view;

    public UnblockCardPresenter(String cardId, CallExecutor executor, UnblockCardCall unblockCall,
            FetchUnblockCardStateCall stateCall) {
        this.cardId = cardId;
        this.executor = executor;
        this.unblockCall = unblockCall;
        this.stateCall = stateCall;
    }

    public void attachView(Activity view) {
        this.view = view;
    }

    public void unblockCard() {
        ActionChain.fromCallable(this::unblock)
                .onSuccess(this::onUnblocked)
                .onError(this::onError)
                .run();
    }

    private String unblock() throws ControlledException {
        UnblockCardCall.RequestBody request = new UnblockCardCall.RequestBody(cardId);
        String transactionId = executor.execute(request, () -> unblockCall.unblockCard(request)).getBody()
                .getBusinessTransactionId();
        // Without a business transaction id there is nothing to poll: the unblock is taken as done.
        while (transactionId != null) {
            FetchUnblockCardStateCall.RequestBody stateRequest = new FetchUnblockCardStateCall.RequestBody(transactionId);
            FetchUnblockCardStateCall.CardBlockingStateDto state = executor.execute(stateRequest,
                    () -> stateCall.fetchUnblockCardState(stateRequest)).getBody().getUnblockCardState();
            if (state != null && !"PENDING".equals(state.getState())) {
                if (state.getError() != null || !"SUCCESS".equals(state.getState())) {
                    Integer code = state.getError() == null ? null : state.getError().getErrorCode();
                    throw ControlledException.builder(code == null ? MwsError.Companion.invalidResponse()
                            : MwsError.Companion.errorWithCode(code, null))
                            .setFormattedMessage("Unblocking card {} ended in {}.", cardId, state.getState())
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
            Thread.currentThread().interrupt();
            throw ControlledException.builder(CoreError.cancellationError()).setCause(e).build();
        }
    }

    private void onUnblocked(String unblockedCardId) {
        logger.debug("Card {} unblocked.", unblockedCardId);
        if (view != null) {
            view.setResult(Activity.RESULT_OK);
            view.finish();
        }
    }

    private void onError(ControlledException error) {
        logger.error("Unblocking card {} failed.", cardId, error);
        if (view != null) {
            AppErrorHandler.create(view).handle(error);
        }
    }
}
