package blockpresenter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import app.auth.flow.AuthFlowRetryHandler;
import app.auth.flow.MwsErrorMapper;
import app.auth.flow.NetworkErrorMapper;
import app.errors2.ControlledException;
import app.request.CallExecutor;
import com.albedor.tpmw.card.StubMws;
import com.albedor.tpmw.mws.v2.authentication.otp.FinishOtpAuthCall;
import com.albedor.tpmw.mws.v2.authentication.otp.StartOtpAuthCall;
import com.albedor.tpmw.mws.v2.authentication.otp.StartOtpAuthRepository;
import com.albedor.tpmw.mws.v2.cards.BlockCardCall;
import com.albedor.tpmw.mws.v2.cards.FetchBlockCardStateCall;
import com.albedor.tpmw.mws.v2.cards.FetchUnblockCardStateCall;
import com.albedor.tpmw.mws.v2.cards.GetCardsCall;
import com.albedor.tpmw.mws.v2.cards.UnblockCardCall;
import com.google.common.base.Optional;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import otpauth.StartOtpAuthResult;
import retrofit2.Retrofit;
import unblockpresenter.UnblockCardPresenter;

/**
 * The block and unblock presenters against the MWS stand-in: each call first meets the OTP step,
 * which the auth flow retry handler runs (the code the stand-in prints stands for the user's entry),
 * then the presenter polls the state and closes the screen; unblocking an active card ends in the
 * server's error, which reaches the error handler.
 */
@RunWith(RobolectricTestRunner.class)
public class BlockUnblockPresentersTest {
    private StubMws mws;
    private Retrofit retrofit;

    @After
    public void stopServer() {
        mws.server.destroy();
    }

    @Test
    public void blocksAndUnblocksACardThroughTheOtpStep() throws Exception {
        mws = new StubMws();
        retrofit = mws.retrofit;
        CallExecutor sessionExecutor = mws.inSession;
        CallExecutor authFlowExecutor = new CallExecutor(Collections.singletonList(body -> body.setMwsSessionId(mws.sessionId)),
                new NetworkErrorMapper(MwsErrorMapper.Companion.createMapper()),
                Collections.singletonList(new AuthFlowRetryHandler(step -> {
                    StartOtpAuthResult start = new StartOtpAuthRepository(sessionExecutor,
                            retrofit.create(StartOtpAuthCall.class)).startOtpAuth(step.getAuthFlowId());
                    FinishOtpAuthCall.RequestBody finish = new FinishOtpAuthCall.RequestBody(lastOtp(),
                            sign(start.getAppInstanceChallenge()), start.getRequestId(), step.getAuthFlowId());
                    FinishOtpAuthCall finishCall = retrofit.create(FinishOtpAuthCall.class);
                    sessionExecutor.execute(finish, () -> finishCall.finishOtpAuth(finish));
                    return Optional.of(step.getAuthFlowId());
                })), mws.online);
        List<Integer> errors = new ArrayList<>();

        Activity blockScreen = Robolectric.buildActivity(Activity.class).create().get();
        BlockCardPresenter block = new BlockCardPresenter("card-2", authFlowExecutor,
                retrofit.create(BlockCardCall.class), retrofit.create(FetchBlockCardStateCall.class),
                (view, error) -> errors.add(error.getCode()));
        block.attachView(blockScreen);
        block.blockCard();
        waitUntil(blockScreen::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(blockScreen).getResultCode());
        assertEquals("BLOCKED", cardState(sessionExecutor, "card-2"));

        Activity unblockScreen = Robolectric.buildActivity(Activity.class).create().get();
        UnblockCardPresenter unblock = new UnblockCardPresenter("card-2", authFlowExecutor,
                retrofit.create(UnblockCardCall.class), retrofit.create(FetchUnblockCardStateCall.class),
                (view, error) -> errors.add(error.getCode()));
        unblock.attachView(unblockScreen);
        unblock.unblockCard();
        waitUntil(unblockScreen::isFinishing);
        assertEquals("ACTIVE", cardState(sessionExecutor, "card-2"));

        Activity againScreen = Robolectric.buildActivity(Activity.class).create().get();
        unblock.attachView(againScreen);
        unblock.unblockCard();
        waitUntil(() -> !errors.isEmpty());
        assertEquals(List.of(1021), errors);
        assertEquals(false, againScreen.isFinishing());
    }

    private interface Condition {
        boolean met();
    }

    private static void waitUntil(Condition condition) throws InterruptedException {
        for (int i = 0; i < 1000 && !condition.met(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private String cardState(CallExecutor executor, String cardId) throws ControlledException {
        GetCardsCall cardsCall = retrofit.create(GetCardsCall.class);
        GetCardsCall.RequestBody list = new GetCardsCall.RequestBody();
        for (GetCardsCall.CardDto card : executor.execute(list, () -> cardsCall.listCards(list)).getBody().getCards()) {
            if (cardId.equals(card.getId())) {
                return card.getState();
            }
        }
        return null;
    }

    private String lastOtp() {
        try {
            return mws.lastOtp();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private String sign(String challenge) {
        try {
            return mws.sign(challenge);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
