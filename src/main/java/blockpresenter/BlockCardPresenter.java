package blockpresenter;

import android.app.Activity;

import com.albedor.tpmw.mws.v2.cards.BlockCardCall;
import com.albedor.tpmw.mws.v2.cards.FetchBlockCardStateCall;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import app.error.AppErrorHandler;
import app.errors2.ControlledException;
import app.errors2.CoreError;
import app.request.CallExecutor;
import app.request.MwsError;
import app.util.functional.ActionChain;

/**
 * Blocks one card: starts the block (BlockCardCall), then polls its state
 * (FetchBlockCardStateCall) with the business transaction id the start returned, until the state
 * is no longer PENDING. A blocked card closes the screen with RESULT_OK; a failure is shown by
 * the app's error handler and the screen stays. Written from its callers TpmwBlockCardActivity and
 * BlockCardPresenterFactory.
 */
public class BlockCardPresenter {

    static final long POLL_INTERVAL_MILLIS = 1000;

    private final Logger logger = LoggerFactory.getLogger(getClass());

    private final String cardId;
    private final CallExecutor executor;
    private final BlockCardCall blockCall;
    private final FetchBlockCardStateCall stateCall;

    private Activity view;

    public BlockCardPresenter(String cardId, CallExecutor executor, BlockCardCall blockCall,
            FetchBlockCardStateCall stateCall) {
        this.cardId = cardId;
        this.executor = executor;
        this.blockCall = blockCall;
        this.stateCall = stateCall;
    }

    public void attachView(Activity view) {
        this.view = view;
    }

    public void blockCard() {
        ActionChain.fromCallable(this::block)
                .onSuccess(this::onBlocked)
                .onError(this::onError)
                .run();
    }

    private String block() throws ControlledException {
        BlockCardCall.RequestBody request = new BlockCardCall.RequestBody(cardId);
        String transactionId = executor.execute(request, () -> blockCall.blockCard(request)).getBody()
                .getBusinessTransactionId();
        // Without a business transaction id there is nothing to poll: the block is taken as done.
        while (transactionId != null) {
            FetchBlockCardStateCall.RequestBody stateRequest = new FetchBlockCardStateCall.RequestBody(transactionId);
            FetchBlockCardStateCall.BlockCardStateDto state = executor.execute(stateRequest,
                    () -> stateCall.fetchBlockCardState(stateRequest)).getBody().getBlockCardState();
            if (state != null && !"PENDING".equals(state.getState())) {
                if (state.getError() != null || !"SUCCESS".equals(state.getState())) {
                    Integer code = state.getError() == null ? null : state.getError().getErrorCode();
                    throw ControlledException.builder(code == null ? MwsError.Companion.invalidResponse()
                            : MwsError.Companion.errorWithCode(code, null))
                            .setFormattedMessage("Blocking card {} ended in {}.", cardId, state.getState())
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

    private void onBlocked(String blockedCardId) {
        logger.debug("Card {} blocked.", blockedCardId);
        if (view != null) {
            view.setResult(Activity.RESULT_OK);
            view.finish();
        }
    }

    private void onError(ControlledException error) {
        logger.error("Blocking card {} failed.", cardId, error);
        if (view != null) {
            AppErrorHandler.create(view).handle(error);
        }
    }
}
