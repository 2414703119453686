package unblockfactory;

import com.albedor.tpmw.mws.v2.cards.UnblockCardCall;
import com.albedor.tpmw.mws.v2.cards.FetchUnblockCardStateCall;

import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;

import app.di3.QualifierRegistry;
import app.error.AppErrorHandler;
import app.request.CallExecutor;
import unblockpresenter.UnblockCardPresenter;
import kotlin.jvm.internal.Reflection;

/**
 * Makes the unblock presenter for one card over the MWS unblock and unblock state calls and the session
 * CallExecutor (its auth flow runs the authentication a block needs first) from the app's Koin definitions. Written from its caller TpmwUnblockCardActivity.
 */
public final class UnblockCardPresenterFactory {

    private UnblockCardPresenterFactory() {
    }

    public static UnblockCardPresenter create(String cardId) {
        Koin koin = GlobalContext.INSTANCE.get();
        CallExecutor executor = (CallExecutor) koin.get(Reflection.getOrCreateKotlinClass(CallExecutor.class),
                QualifierRegistry.INSTANCE.getSessionExecutor(), null);
        return new UnblockCardPresenter(cardId, executor,
                (UnblockCardCall) koin.get(Reflection.getOrCreateKotlinClass(UnblockCardCall.class), null, null),
                (FetchUnblockCardStateCall) koin.get(Reflection.getOrCreateKotlinClass(FetchUnblockCardStateCall.class), null, null),
                (view, error) -> AppErrorHandler.create(view).handle(error));
    }
}
