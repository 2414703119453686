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
import com.albedor.tpmw.mws.v2.authentication.otp.FinishOtpAuthCall;
import com.albedor.tpmw.mws.v2.authentication.otp.StartOtpAuthCall;
import com.albedor.tpmw.mws.v2.authentication.otp.StartOtpAuthRepository;
import com.albedor.tpmw.mws.v2.cards.BlockCardCall;
import com.albedor.tpmw.mws.v2.cards.FetchBlockCardStateCall;
import com.albedor.tpmw.mws.v2.cards.FetchUnblockCardStateCall;
import com.albedor.tpmw.mws.v2.cards.GetCardsCall;
import com.albedor.tpmw.mws.v2.cards.UnblockCardCall;
import com.albedor.tpmw.mws.v2.refreshsession.FinishRefreshSessionCall;
import com.albedor.tpmw.mws.v2.refreshsession.StartRefreshSessionCall;
import com.albedor.tpmw.mws.v2.registration.FinishRegistrationCall;
import com.albedor.tpmw.mws.v2.registration.StartRegistrationCall;
import com.google.common.base.Optional;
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
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.List;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;
import okhttp3.OkHttpClient;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import otpauth.StartOtpAuthResult;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import unblockpresenter.UnblockCardPresenter;

/**
 * The block and unblock presenters against the MWS stand-in: each call first meets the OTP step,
 * which the auth flow retry handler runs (the code the stand-in prints stands for the user's entry),
 * then the presenter polls the state and closes the screen; unblocking an active card ends in the
 * server's error, which reaches the error handler.
 */
@RunWith(RobolectricTestRunner.class)
public class BlockUnblockPresentersTest {
    private final SecurityChecks online = new SecurityChecks() {
        @Override public boolean isCompromised() { return false; }
        @Override public boolean isSuspicious() { return true; }
    };
    private Process server;
    private File log;
    private Retrofit retrofit;
    private KeyPair keys;
    private String sessionId;

    @After
    public void stopServer() {
        server.destroy();
    }

    @Test
    public void blocksAndUnblocksACardThroughTheOtpStep() throws Exception {
        startServerAndSession();
        NetworkErrorMapper mapper = new NetworkErrorMapper(MwsErrorMapper.Companion.createMapper());
        CallExecutor sessionExecutor = new CallExecutor(
                Collections.singletonList(body -> body.setMwsSessionId(sessionId)), mapper, Collections.emptyList(), online);
        CallExecutor authFlowExecutor = new CallExecutor(Collections.singletonList(body -> body.setMwsSessionId(sessionId)),
                mapper, Collections.singletonList(new AuthFlowRetryHandler(step -> {
                    StartOtpAuthResult start = new StartOtpAuthRepository(sessionExecutor,
                            retrofit.create(StartOtpAuthCall.class)).startOtpAuth(step.getAuthFlowId());
                    FinishOtpAuthCall.RequestBody finish = new FinishOtpAuthCall.RequestBody(lastOtp(),
                            sign(start.getAppInstanceChallenge()), start.getRequestId(), step.getAuthFlowId());
                    FinishOtpAuthCall finishCall = retrofit.create(FinishOtpAuthCall.class);
                    sessionExecutor.execute(finish, () -> finishCall.finishOtpAuth(finish));
                    return Optional.of(step.getAuthFlowId());
                })), online);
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
            Thread.sleep(200);
            String output = Files.readString(log.toPath());
            return output.substring(output.lastIndexOf("OTP ") + 4, output.lastIndexOf("OTP ") + 10);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private String sign(String challenge) {
        try {
            Signature signer = Signature.getInstance("SHA256withECDSA");
            signer.initSign(keys.getPrivate());
            signer.update(challenge.getBytes(StandardCharsets.UTF_8));
            return Base64.getEncoder().encodeToString(signer.sign());
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Starts the stand-in, registers a fresh EC key and opens a session. */
    private void startServerAndSession() throws Exception {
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
        retrofit = new Retrofit.Builder().client(http).addConverterFactory(GsonConverterFactory.create())
                .baseUrl("https://127.0.0.1:" + Files.readString(port.toPath()).trim() + "/mws/v2/tenant/bank/").build();

        CallExecutor executor = new CallExecutor(Collections.emptyList(),
                new NetworkErrorMapper(MwsErrorMapper.Companion.createMapper()), Collections.emptyList(), online);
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
                registration.getRequestId(), sign(registration.getAppInstanceChallenge()));
        executor.execute(finish, () -> finishRegistration.finishRegistration(finish));
        StartRefreshSessionCall startSession = retrofit.create(StartRefreshSessionCall.class);
        StartRefreshSessionCall.RequestBody open = new StartRefreshSessionCall.RequestBody();
        open.setAppInstanceId(registration.getAppInstanceId());
        StartRefreshSessionCall.ResponseBody challenge =
                executor.execute(open, () -> startSession.startRefreshSession(open)).getBody();
        FinishRefreshSessionCall finishSession = retrofit.create(FinishRefreshSessionCall.class);
        FinishRefreshSessionCall.RequestBody signed = new FinishRefreshSessionCall.RequestBody(
                challenge.getRequestId(), sign(challenge.getAppInstanceChallenge()));
        sessionId = executor.execute(signed, () -> finishSession.finishRefreshSession(signed)).getBody().getMwsSessionId();
    }
}
