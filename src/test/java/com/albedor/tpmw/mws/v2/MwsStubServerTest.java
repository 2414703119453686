/*
 * Runs real client call classes, created from one shared Retrofit, against a single StubMws server
 * that is started once for the class and destroyed after all tests. The tests share the server's
 * executor, session id, in-session helpers and OTP and signing helpers. One test checks that a
 * rename without a session is refused. One walks the OTP step before blocking a card, then polls
 * the resulting notification. One drives card details, info messages and the merchant whitelist
 * through custom calls.
 */
package com.albedor.tpmw.mws.v2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import app.errors2.ControlledException;
import app.messaging2.NotificationRegistry;
import app.peldario.notification.TpmwNotification;
import app.request.CallExecutor;
import app.request.MwsError;
import authflow.AuthStep;
import com.albedor.authapp.app.service.card.LordeRio;
import com.albedor.authapp.app.service.card.SidCards;
import com.albedor.authapp.app.service.card.logic.LordeRioDetailsInfoMessagesLogic;
import com.albedor.authapp.app.service.card.logic.LordeRioDetailsSessionProviderLogic;
import com.albedor.authapp.app.service.card.logic.SidThreeDsMerchantWhitelistProvider;
import com.albedor.authapp.app.service.card.logic.SidThreeDsMerchantWhitelistUpdater;
import com.albedor.tpmw.card.StubMws;
import com.albedor.tpmw.core.architecture.background.worker.WorkScheduler;
import com.albedor.tpmw.mws.v2.authentication.otp.FinishOtpAuthCall;
import com.albedor.tpmw.mws.v2.authentication.otp.StartOtpAuthCall;
import com.albedor.tpmw.mws.v2.authentication.otp.StartOtpAuthRepository;
import com.albedor.tpmw.mws.v2.cards.BlockCardCall;
import com.albedor.tpmw.mws.v2.cards.FetchBlockCardStateCall;
import com.albedor.tpmw.mws.v2.cards.RenameCardCall;
import com.albedor.tpmw.mws.v2.custom.CustomCall;
import com.albedor.tpmw.mws.v2.custom.CustomCallService;
import com.albedor.tpmw.mws.v2.notification.GetAllNotificationCall;
import com.albedor.tpmw.mws.v2.notification.GetNotificationCall;
import com.albedor.tpmw.mws.v2.notification.NotificationListService;
import com.albedor.tpmw.mws.v2.notification.NotificationService;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.util.Collections;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;
import notification2.NotificationPoller;
import notification2.PollRequestMapper;
import notification2.PushNotificationDispatcher;
import otpauth.StartOtpAuthResult;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import retrofit2.Retrofit;

/** The client's registration, session, card and authentication calls against the MWS stand-in (stubs/mws). */
public class MwsStubServerTest {

    private static StubMws mws;
    private static Retrofit retrofit;

    @BeforeClass
    public static void startServer() throws Exception {
        // The server object supplies the Retrofit instance, the executor, the session id and the
        // in-session helpers that the tests read from its fields.
        mws = new StubMws();
        retrofit = mws.retrofit;
    }

    @AfterClass
    public static void stopServer() {
        // The server is destroyed only once, after every test in the class, because all tests
        // share it.
        mws.server.destroy();
    }

    @Test
    public void aRenameWithoutASessionIsRefused() throws Exception {
        RenameCardCall renameCall = retrofit.create(RenameCardCall.class);
        RenameCardCall.RequestBody noSession = new RenameCardCall.RequestBody("card-1", "Home");
        try {
            // The body carries no session id, so the executor raises a ControlledException, whose
            // code the test expects to be 1030.
            mws.executor.execute(noSession, () -> renameCall.renameCard(noSession));
            fail("a rename without a session must fail");
        } catch (ControlledException e) {
            assertEquals(1030, e.getCode());
        }
    }

    @Test
    public void blockingACardNeedsAnOtpStepFirst() throws Exception {
        CallExecutor executor = mws.executor;
        String sessionId = mws.sessionId;
        BlockCardCall blockCall = retrofit.create(BlockCardCall.class);
        BlockCardCall.RequestBody block = new BlockCardCall.RequestBody("card-2");
        // The session id is set on the body itself; the executor receives both the body and the
        // call.
        block.setMwsSessionId(sessionId);
        AuthStep step = null;
        try {
            executor.execute(block, () -> blockCall.blockCard(block));
            fail("blocking a card needs an authentication first");
        } catch (ControlledException e) {
            // The refused block carries an MwsError whose auth step names what must happen first.
            // Had the call succeeded, fail would have thrown before reaching this line.
            step = ((MwsError) e.getError()).getAuthStep();
        }
        assertEquals(AuthStep.AuthStepType.OTP_AUTH, step.getType());
        assertEquals("paymentcards/block", step.getAuthFlowId().getOriginalUseCase());

        // Starting OTP returns a request id and an app-instance challenge. The finish call needs
        // both, plus the last OTP the server issued and the challenge signed through the server
        // helper, all tied to the same auth flow id.
        StartOtpAuthRepository startOtp = new StartOtpAuthRepository(mws.inSession, retrofit.create(StartOtpAuthCall.class));
        StartOtpAuthResult otpStart = startOtp.startOtpAuth(step.getAuthFlowId());
        FinishOtpAuthCall finishOtp = retrofit.create(FinishOtpAuthCall.class);
        FinishOtpAuthCall.RequestBody finish = new FinishOtpAuthCall.RequestBody(mws.lastOtp(),
                mws.sign(otpStart.getAppInstanceChallenge()), otpStart.getRequestId(), step.getAuthFlowId());
        finish.setMwsSessionId(sessionId);
        executor.execute(finish, () -> finishOtp.finishOtpAuth(finish));

        // Retrying the block with the finished OTP step's auth flow id now succeeds and yields a
        // business transaction id, which the state call uses to fetch the block's outcome.
        block.setAuthFlowId(step.getAuthFlowId());
        String transaction = executor.execute(block, () -> blockCall.blockCard(block)).getBody().getBusinessTransactionId();
        FetchBlockCardStateCall stateCall = retrofit.create(FetchBlockCardStateCall.class);
        FetchBlockCardStateCall.RequestBody state = new FetchBlockCardStateCall.RequestBody(transaction);
        state.setMwsSessionId(sessionId);
        assertEquals("SUCCESS", executor.execute(state, () -> stateCall.fetchBlockCardState(state))
                .getBody().getBlockCardState().getState());

        // The block's card state reaches the notification listeners through the poller.
        observer.BaseSubject.setDefaultExecutor(Runnable::run);
        // This scheduler runs each work item at once on the calling thread and returns a random
        // id. Together with the synchronous subject executor, this makes poll complete the future
        // before it is read.
        WorkScheduler scheduler = work -> { work.execute(); return UUID.randomUUID(); };
        PushNotificationDispatcher dispatcher = PushNotificationDispatcher.create(scheduler,
                new NotificationService(mws.inSession, retrofit.create(GetNotificationCall.class)));
        CompletableFuture<List<TpmwNotification>> polled = new CompletableFuture<>();
        // Only the poll callback completes the future; single notifications are ignored.
        dispatcher.addListener("CARD_STATE", new NotificationRegistry.NotificationListener() {
            public void onNotification(TpmwNotification n) { }
            public void onPollResult(List<TpmwNotification> n) { polled.complete(n); }
        });
        // Polling the CARD_STATE topic lists notifications through the list service and hands them
        // to the dispatcher, which reaches the listener registered for that topic.
        new NotificationPoller(new NotificationListService(mws.inSession, retrofit.create(GetAllNotificationCall.class)),
                new PollRequestMapper(), dispatcher, scheduler).poll("CARD_STATE");
        // Payloads are compared as parsed JSON, so key order and whitespace do not matter.
        assertEquals(JsonParser.parseString("{\"cardId\":\"card-2\",\"state\":\"BLOCKED\"}"),
                JsonParser.parseString(polled.get(5, TimeUnit.SECONDS).get(0).getPayload()));
    }

    @Test
    public void sidCardDetailsSwitchInfoMessagesAndRemoveATrustedMerchant() throws Exception {
        CustomCallService custom = new CustomCallService(mws.inSession, retrofit.create(CustomCall.class));

        JsonObject emCert = new JsonObject();
        emCert.addProperty("emCertId", "em-cert-1");
        // The masked cards custom call takes a JSON body naming the certificate id, and its
        // payload is a JSON string that Gson maps onto SidCards.
        SidCards cards = new Gson().fromJson(custom.execute("masked", "cards", "r-1", emCert).getPayload(), SidCards.class);
        LordeRio card = cards.cards.get(0);
        assertEquals("**** **** **** 4021", card.maskedPan);

        // A per-card session is created from the card id and organization id, and the info-message
        // and whitelist calls below all use it.
        String cardSession = new LordeRioDetailsSessionProviderLogic(custom).createSession(card.cardId, card.organizationId);
        LordeRioDetailsInfoMessagesLogic infoMessages = new LordeRioDetailsInfoMessagesLogic(custom);
        // Info messages start off, the update reports success, and a later read sees them on.
        assertFalse(infoMessages.getInfoMessages(cardSession));
        assertTrue(infoMessages.updateInfoMessages(true, cardSession));
        assertTrue(infoMessages.getInfoMessages(cardSession));

        SidThreeDsMerchantWhitelistProvider whitelist = new SidThreeDsMerchantWhitelistProvider(custom);
        assertEquals("Corner Bookshop", ((threeds2.ThreeDsMerchantWhitelist.Merchant)
                whitelist.get(cardSession).getMerchants().get(0)).getName());
        // Updating with an empty list leaves the whitelist empty on the next read.
        new SidThreeDsMerchantWhitelistUpdater(custom).updateMerchants(cardSession, Collections.emptyList());
        assertTrue(whitelist.get(cardSession).getMerchants().isEmpty());
    }
}
