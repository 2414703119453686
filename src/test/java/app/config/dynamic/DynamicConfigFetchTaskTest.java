package app.config.dynamic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import app.auth.flow.MwsErrorMapper;
import app.auth.flow.NetworkErrorMapper;
import app.request.CallExecutor;
import app.sync.SyncState;
import com.albedor.tpmw.mws.v2.dynamicconfiguration.DynamicConfigurationService;
import com.albedor.tpmw.mws.v2.dynamicconfiguration.GetDynamicConfigurationCall;
import com.albedor.tpmw.mws.v2.refreshsession.FinishRefreshSessionCall;
import com.albedor.tpmw.mws.v2.refreshsession.StartRefreshSessionCall;
import com.albedor.tpmw.mws.v2.registration.FinishRegistrationCall;
import com.albedor.tpmw.mws.v2.registration.StartRegistrationCall;
import com.google.common.base.Optional;
import com.google.gson.JsonPrimitive;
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
import java.util.List;
import java.util.Map;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;
import okhttp3.OkHttpClient;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/** The dynamic configuration from the MWS stand-in: a changed one is applied, an unchanged one (304) keeps what is stored. */
@RunWith(RobolectricTestRunner.class)
public class DynamicConfigFetchTaskTest {

    private Process server;

    @After
    public void stopServer() {
        server.destroy();
    }

    private Retrofit startServer() throws Exception {
        File dir = Files.createTempDirectory("mws-stub").toFile();
        server = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "stubs/mws/MwsStubServer.java",
                dir.getPath()).redirectErrorStream(true).redirectOutput(new File(dir, "log")).start();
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
        return new Retrofit.Builder().baseUrl("https://127.0.0.1:" + Files.readString(port.toPath()).trim() + "/mws/v2/tenant/bank/")
                .client(http).addConverterFactory(GsonConverterFactory.create()).build();
    }

    private static String sign(KeyPair keys, String challenge) throws Exception {
        Signature signer = Signature.getInstance("SHA256withECDSA");
        signer.initSign(keys.getPrivate());
        signer.update(challenge.getBytes(StandardCharsets.UTF_8));
        return Base64.getEncoder().encodeToString(signer.sign());
    }

    /** Registers an app instance and opens a session on the stand-in; returns the session id. */
    private static String openSession(Retrofit retrofit, CallExecutor executor) throws Exception {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("EC");
        generator.initialize(new ECGenParameterSpec("secp256r1"));
        KeyPair keys = generator.generateKeyPair();
        StartRegistrationCall startRegistration = retrofit.create(StartRegistrationCall.class);
        StartRegistrationCall.RequestBody start = new StartRegistrationCall.RequestBody(
                Base64.getEncoder().encodeToString(keys.getPublic().getEncoded()), null, null);
        StartRegistrationCall.ResponseBody registration = executor.execute(start, () -> startRegistration.startRegistration(start)).getBody();
        FinishRegistrationCall finishRegistration = retrofit.create(FinishRegistrationCall.class);
        FinishRegistrationCall.RequestBody finish = new FinishRegistrationCall.RequestBody(
                registration.getRequestId(), sign(keys, registration.getAppInstanceChallenge()));
        executor.execute(finish, () -> finishRegistration.finishRegistration(finish));
        StartRefreshSessionCall startSession = retrofit.create(StartRefreshSessionCall.class);
        StartRefreshSessionCall.RequestBody open = new StartRefreshSessionCall.RequestBody();
        open.setAppInstanceId(registration.getAppInstanceId());
        StartRefreshSessionCall.ResponseBody challenge = executor.execute(open, () -> startSession.startRefreshSession(open)).getBody();
        FinishRefreshSessionCall finishSession = retrofit.create(FinishRefreshSessionCall.class);
        FinishRefreshSessionCall.RequestBody signed = new FinishRefreshSessionCall.RequestBody(
                challenge.getRequestId(), sign(keys, challenge.getAppInstanceChallenge()));
        return executor.execute(signed, () -> finishSession.finishRefreshSession(signed)).getBody().getMwsSessionId();
    }

    @Test
    public void aChangedConfigurationIsAppliedAndAnUnchangedOneKept() throws Exception {
        Retrofit retrofit = startServer();
        SecurityChecks online = new SecurityChecks() {
            @Override public boolean isCompromised() { return false; }
            @Override public boolean isSuspicious() { return true; }
        };
        String[] session = {null};
        CallExecutor executor = new CallExecutor(List.of(body -> body.setMwsSessionId(session[0])),
                new NetworkErrorMapper(MwsErrorMapper.Companion.createMapper()), Collections.emptyList(), online);
        session[0] = openSession(retrofit, executor);
        int[] syncs = {0};
        SyncState state = new SyncState() {
            @Override public Optional getLastSyncTime() { return Optional.absent(); }
            @Override public boolean isInProgress() { return false; }
            @Override public void clear() { }
            @Override public void onSyncFailed() { syncs[0]++; }
            @Override public void onSyncStart() { }
        };
        DynamicConfigRepository repository = DynamicConfigRepository.FACTORY.create(RuntimeEnvironment.getApplication());
        DynamicConfigFetchTask task = new DynamicConfigFetchTask(new DynamicConfigurationService(executor,
                retrofit.create(GetDynamicConfigurationCall.class)), List.of("pollingIntervalMillis"), repository, state);

        task.run();
        String tag = repository.getEntityTag();
        assertNotNull(tag);
        assertEquals("10000", repository.get("pollingIntervalMillis"));

        // The server's configuration has not changed since this tag: it answers 304 and the stored values stay.
        repository.save(tag, Map.of("pollingIntervalMillis", new JsonPrimitive(5)));
        task.run();
        assertEquals("5", repository.get("pollingIntervalMillis"));
        assertEquals(tag, repository.getEntityTag());
        assertEquals(2, syncs[0]);
    }
}
