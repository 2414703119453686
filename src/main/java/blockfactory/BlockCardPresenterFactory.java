package blockfactory;

import com.albedor.tpmw.mws.v2.cards.BlockCardCall;
import com.albedor.tpmw.mws.v2.cards.FetchBlockCardStateCall;

import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;

import app.di3.QualifierRegistry;
import app.error.AppErrorHandler;
import app.request.CallExecutor;
import blockpresenter.BlockCardPresenter;
import kotlin.jvm.internal.Reflection;

/**
 * Makes the block presenter for one card over the MWS block and block state calls and the session
 * CallExecutor (its auth flow runs the authentication a block needs first) from the app's Koin definitions. Written from its caller TpmwBlockCardActivity.
 */
public final class BlockCardPresenterFactory {

    private BlockCardPresenterFactory() {
    }

    public static BlockCardPresenter create(String cardId) {
        Koin koin = GlobalContext.INSTANCE.get();
        CallExecutor executor = (CallExecutor) koin.get(Reflection.getOrCreateKotlinClass(CallExecutor.class),
                QualifierRegistry.INSTANCE.getSessionExecutor(), null);
        return new BlockCardPresenter(cardId, executor,
                (BlockCardCall) koin.get(Reflection.getOrCreateKotlinClass(BlockCardCall.class), null, null),
                (FetchBlockCardStateCall) koin.get(Reflection.getOrCreateKotlinClass(FetchBlockCardStateCall.class), null, null),
                (view, error) -> AppErrorHandler.create(view).handle(error));
    }
}
