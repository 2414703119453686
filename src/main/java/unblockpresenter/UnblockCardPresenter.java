/*
 * Gives CardStatePresenter its card-specific steps. start sends the unblock request and returns
 * the business transaction id, and fetchState turns the state reply for that id into the base
 * class's State.
 */
package unblockpresenter;

import android.app.Activity;

import com.albedor.tpmw.mws.v2.cards.UnblockCardCall;
import com.albedor.tpmw.mws.v2.cards.FetchUnblockCardStateCall;

import java.util.function.BiConsumer;

import app.errors2.ControlledException;
import app.request.CallExecutor;
import blockpresenter.CardStatePresenter;

/**
 * Unblocks one card: starts the unblock (UnblockCardCall), then polls its state
 * (FetchUnblockCardStateCall) until it is no longer PENDING, as CardStatePresenter does. Written
 * from its callers TpmwUnblockCardActivity and UnblockCardPresenterFactory.
 */
public class UnblockCardPresenter extends CardStatePresenter {

    private final UnblockCardCall unblockCall;
    private final FetchUnblockCardStateCall stateCall;

    public UnblockCardPresenter(String cardId, CallExecutor executor, UnblockCardCall unblockCall,
            FetchUnblockCardStateCall stateCall,
            BiConsumer<Activity, ControlledException> errorHandler) {
        super(cardId, executor, errorHandler, "Unblocking");
        this.unblockCall = unblockCall;
        this.stateCall = stateCall;
    }

    public void unblockCard() {
        // The whole unblock sequence runs through the base class's change.
        change();
    }

    @Override
    protected String start() throws ControlledException {
        UnblockCardCall.RequestBody request = new UnblockCardCall.RequestBody(cardId);
        // The executor gets the request together with a supplier for the call, so it decides when
        // the call is made; the returned id identifies the operation whose state is fetched later.
        return executor.execute(request, () -> unblockCall.unblockCard(request)).getBody().getBusinessTransactionId();
    }

    @Override
    protected State fetchState(String transactionId) throws ControlledException {
        FetchUnblockCardStateCall.RequestBody stateRequest = new FetchUnblockCardStateCall.RequestBody(transactionId);
        FetchUnblockCardStateCall.CardBlockingStateDto state = executor.execute(stateRequest,
                () -> stateCall.fetchUnblockCardState(stateRequest)).getBody().getUnblockCardState();
        // A reply without an unblock state gives null. Otherwise the error flag is true only when
        // an error object exists, and the code comes from that object: state S with error code E
        // gives State(S, true, E), and with no error State(S, false, null).
        return state == null ? null : new State(state.getState(), state.getError() != null,
                state.getError() == null ? null : state.getError().getErrorCode());
    }
}
