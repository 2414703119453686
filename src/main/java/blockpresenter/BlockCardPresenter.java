/*
 * Supplies the two server calls that the polling loop in CardStatePresenter needs for blocking.
 * start sends the card id and hands back the business transaction id. fetchState turns each polled
 * DTO into a State. A caller attaches the screen with attachView, then calls blockCard, which runs
 * the shared change flow.
 */
package blockpresenter;

import android.app.Activity;

import com.albedor.tpmw.mws.v2.cards.BlockCardCall;
import com.albedor.tpmw.mws.v2.cards.FetchBlockCardStateCall;

import java.util.function.BiConsumer;

import app.errors2.ControlledException;
import app.request.CallExecutor;

/**
 * Blocks one card: starts the block (BlockCardCall), then polls its state
 * (FetchBlockCardStateCall) until it is no longer PENDING, as CardStatePresenter does. Written from
 * its callers TpmwBlockCardActivity and BlockCardPresenterFactory.
 */
public class BlockCardPresenter extends CardStatePresenter {

    private final BlockCardCall blockCall;
    private final FetchBlockCardStateCall stateCall;

    public BlockCardPresenter(String cardId, CallExecutor executor, BlockCardCall blockCall,
            FetchBlockCardStateCall stateCall,
            BiConsumer<Activity, ControlledException> errorHandler) {
        super(cardId, executor, errorHandler, "Blocking");
        this.blockCall = blockCall;
        this.stateCall = stateCall;
    }

    public void blockCard() {
        // Runs the base class's start-then-poll chain. Without an attached view, the outcome is
        // only logged.
        change();
    }

    @Override
    protected String start() throws ControlledException {
        BlockCardCall.RequestBody request = new BlockCardCall.RequestBody(cardId);
        // The block request carries only the card id, and the response body yields the transaction
        // id that the polling loop uses.
        return executor.execute(request, () -> blockCall.blockCard(request)).getBody().getBusinessTransactionId();
    }

    @Override
    protected State fetchState(String transactionId) throws ControlledException {
        FetchBlockCardStateCall.RequestBody stateRequest = new FetchBlockCardStateCall.RequestBody(transactionId);
        FetchBlockCardStateCall.BlockCardStateDto state = executor.execute(stateRequest,
                () -> stateCall.fetchBlockCardState(stateRequest)).getBody().getBlockCardState();
        // A missing DTO maps to null, which the loop treats as still waiting. An error whose code
        // is 42 gives State(state, true, 42), and no error gives State(state, false, null).
        return state == null ? null : new State(state.getState(), state.getError() != null,
                state.getError() == null ? null : state.getError().getErrorCode());
    }
}
