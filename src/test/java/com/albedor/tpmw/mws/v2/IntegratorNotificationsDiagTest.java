package com.albedor.tpmw.mws.v2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;

import app.auth.flow.MwsErrorMapper;
import app.auth.flow.NetworkErrorMapper;
import app.errors2.ControlledException;
import app.request.CallExecutor;
import app.request.MwsError;
import authflow.AuthStep;
import com.albedor.tpmw.mws.v2.authentication.otp.FinishOtpAuthCall;
import com.albedor.tpmw.mws.v2.authentication.otp.StartOtpAuthCall;
import com.albedor.tpmw.mws.v2.authentication.otp.StartOtpAuthRepository;
import com.albedor.tpmw.mws.v2.cards.BlockCardCall;
import com.albedor.tpmw.mws.v2.cards.FetchBlockCardStateCall;
import com.albedor.tpmw.mws.v2.cards.GetCardsCall;
import com.albedor.tpmw.mws.v2.cards.RenameCardCall;
import com.albedor.tpmw.mws.v2.refreshsession.FinishRefreshSessionCall;
import com.albedor.tpmw.mws.v2.refreshsession.StartRefreshSessionCall;
import com.albedor.tpmw.mws.v2.registration.FinishRegistrationCall;
import com.albedor.tpmw.mws.v2.registration.StartRegistrationCall;
import device2.SecurityChecks;
import java.io.File;
import java.io.FileInputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.Signature;
import java.security.cert.CertificateFactory;
import java.security.spec.ECGenParameterSpec;
import java.util.Base64;
import java.util.Collections;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;
import okhttp3.OkHttpClient;
import otpauth.StartOtpAuthResult;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/** The client's registration, session, card and authentication calls against the MWS stand-in (stubs/mws). */
public class IntegratorNotificationsDiagTest {

    private static Process server;
    private static Retrofit retrofit;
    private static File log;
    private static KeyPair keys;

    @BeforeClass
    public static void startServer() throws Exception {
        File dir = Files.createTempDirectory("mws-stub").toFile();
        server = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "stubs/mws/MwsStubServer.java",
                dir.getPath()).redirectErrorStream(true).redirectOutput(log = new File(dir, "log")).start();
        File port = new File(dir, "port");
        for (int i = 0; i < 600 && !port.exists(); i++) {
            Thread.sleep(100);
        }
        KeyStore trusted = KeyStore.getInstance(KeyStore.getDefaultType());
        trusted.load(null, null);
        try (FileInputStream in = new FileInputStream(new File(dir, "mws-stub.pem"))) {
            trusted.setCertificateEntry("mws", CertificateFactory.getInstance("X.509").generateCertificate(in));
        }
        TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        tmf.init(trusted);
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(null, tmf.getTrustManagers(), null);
        OkHttpClient http = new OkHttpClient.Builder()
                .sslSocketFactory(ssl.getSocketFactory(), (X509TrustManager) tmf.getTrustManagers()[0]).build();
        String base = "https://127.0.0.1:" + Files.readString(port.toPath()).trim() + "/mws/v2/tenant/bank/";
        retrofit = new Retrofit.Builder().baseUrl(base).client(http)
                .addConverterFactory(GsonConverterFactory.create()).build();
    }

    @AfterClass
    public static void stopServer() {
        server.destroy();
    }

    private static String sign(KeyPair keys, String challenge) throws Exception {
        Signature signer = Signature.getInstance("SHA256withECDSA");
        signer.initSign(keys.getPrivate());
        signer.update(challenge.getBytes(StandardCharsets.UTF_8));
        return Base64.getEncoder().encodeToString(signer.sign());
    }

    /** Registers a new app instance with a fresh EC key and opens a session; returns its id. */
    private static String openSession(CallExecutor executor) throws Exception {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("EC");
        generator.initialize(new ECGenParameterSpec("secp256r1"));
        keys = generator.generateKeyPair();

        StartRegistrationCall startRegistration = retrofit.create(StartRegistrationCall.class);
        StartRegistrationCall.RequestBody start = new StartRegistrationCall.RequestBody(
                Base64.getEncoder().encodeToString(keys.getPublic().getEncoded()), null, null);
        StartRegistrationCall.ResponseBody registration =
                executor.execute(start, () -> startRegistration.startRegistration(start)).getBody();
        FinishRegistrationCall finishRegistration = retrofit.create(FinishRegistrationCall.class);
        FinishRegistrationCall.RequestBody finish = new FinishRegistrationCall.RequestBody(
                registration.getRequestId(), sign(keys, registration.getAppInstanceChallenge()));
        executor.execute(finish, () -> finishRegistration.finishRegistration(finish));

        StartRefreshSessionCall startSession = retrofit.create(StartRefreshSessionCall.class);
        StartRefreshSessionCall.RequestBody open = new StartRefreshSessionCall.RequestBody();
        open.setAppInstanceId(registration.getAppInstanceId());
        StartRefreshSessionCall.ResponseBody challenge =
                executor.execute(open, () -> startSession.startRefreshSession(open)).getBody();
        FinishRefreshSessionCall finishSession = retrofit.create(FinishRefreshSessionCall.class);
        FinishRefreshSessionCall.RequestBody signed = new FinishRefreshSessionCall.RequestBody(
                challenge.getRequestId(), sign(keys, challenge.getAppInstanceChallenge()));
        String sessionId = executor.execute(signed, () -> finishSession.finishRefreshSession(signed))
                .getBody().getMwsSessionId();
        assertNotNull(sessionId);
        return sessionId;
    }

    @Test
    public void cardStateIsPolledFromAllDataAfterABlock() throws Exception {
        SecurityChecks online = new SecurityChecks() {
            @Override public boolean isCompromised() { return false; }
            @Override public boolean isSuspicious() { return true; }
        };
        CallExecutor executor = new CallExecutor(Collections.emptyList(),
                new NetworkErrorMapper(MwsErrorMapper.Companion.createMapper()), Collections.emptyList(), online);
        String sessionId = openSession(executor);
        BlockCardCall blockCall = retrofit.create(BlockCardCall.class);
        BlockCardCall.RequestBody block = new BlockCardCall.RequestBody("card-2");
        block.setMwsSessionId(sessionId);
        AuthStep step = null;
        try {
            executor.execute(block, () -> blockCall.blockCard(block));
            fail("blocking a card needs an authentication first");
        } catch (ControlledException e) {
            step = ((MwsError) e.getError()).getAuthStep();
        }
        assertEquals(AuthStep.AuthStepType.OTP_AUTH, step.getType());
        assertEquals("paymentcards/block", step.getAuthFlowId().getOriginalUseCase());

        StartOtpAuthRepository startOtp = new StartOtpAuthRepository(new CallExecutor(
                Collections.singletonList(body -> body.setMwsSessionId(sessionId)),
                new NetworkErrorMapper(MwsErrorMapper.Companion.createMapper()), Collections.emptyList(), online),
                retrofit.create(StartOtpAuthCall.class));
        StartOtpAuthResult otpStart = startOtp.startOtpAuth(step.getAuthFlowId());
        Thread.sleep(200);
        String output = Files.readString(log.toPath());
        String otp = output.substring(output.lastIndexOf("OTP ") + 4, output.lastIndexOf("OTP ") + 10);
        FinishOtpAuthCall finishOtp = retrofit.create(FinishOtpAuthCall.class);
        FinishOtpAuthCall.RequestBody finish = new FinishOtpAuthCall.RequestBody(otp,
                sign(keys, otpStart.getAppInstanceChallenge()), otpStart.getRequestId(), step.getAuthFlowId());
        finish.setMwsSessionId(sessionId);
        executor.execute(finish, () -> finishOtp.finishOtpAuth(finish));

        block.setAuthFlowId(step.getAuthFlowId());
        String transaction = executor.execute(block, () -> blockCall.blockCard(block)).getBody().getBusinessTransactionId();
        FetchBlockCardStateCall stateCall = retrofit.create(FetchBlockCardStateCall.class);
        FetchBlockCardStateCall.RequestBody state = new FetchBlockCardStateCall.RequestBody(transaction);
        state.setMwsSessionId(sessionId);
        assertEquals("SUCCESS", executor.execute(state, () -> stateCall.fetchBlockCardState(state))
                .getBody().getBlockCardState().getState());

        observer.BaseSubject.setDefaultExecutor(Runnable::run);
        com.albedor.tpmw.core.architecture.background.worker.WorkScheduler scheduler =
                work -> { work.execute(); return java.util.UUID.randomUUID(); };
        CallExecutor inSession = new CallExecutor(Collections.singletonList(body -> body.setMwsSessionId(sessionId)),
                new NetworkErrorMapper(MwsErrorMapper.Companion.createMapper()), Collections.emptyList(), online);
        com.albedor.tpmw.mws.v2.notification.NotificationService one = new com.albedor.tpmw.mws.v2.notification.NotificationService(
                inSession, retrofit.create(com.albedor.tpmw.mws.v2.notification.GetNotificationCall.class));
        notification2.PushNotificationDispatcher dispatcher = notification2.PushNotificationDispatcher.create(scheduler, one);
        java.util.concurrent.CompletableFuture<java.util.List<app.peldario.notification.TpmwNotification>> polled = new java.util.concurrent.CompletableFuture<>();
        dispatcher.addListener("CARD_STATE", new app.messaging2.NotificationRegistry.NotificationListener() {
            public void onNotification(app.peldario.notification.TpmwNotification n) { }
            public void onPollResult(java.util.List<app.peldario.notification.TpmwNotification> n) { polled.complete(n); }
        });
        new notification2.NotificationPoller(new com.albedor.tpmw.mws.v2.notification.NotificationListService(inSession,
                retrofit.create(com.albedor.tpmw.mws.v2.notification.GetAllNotificationCall.class)),
                new notification2.PollRequestMapper(), dispatcher, scheduler).poll("CARD_STATE");
        for (int i = 0; i < 200 && !polled.isDone(); i++) {
            Thread.sleep(20);
        }
        java.util.List<app.peldario.notification.TpmwNotification> got = polled.get(1, java.util.concurrent.TimeUnit.SECONDS);
        assertEquals(com.google.gson.JsonParser.parseString("{\"cardId\":\"card-2\",\"state\":\"BLOCKED\"}"),
                com.google.gson.JsonParser.parseString(got.get(0).getPayload()));
    }
}
