/*
 * Starts the MWS server as a separate JVM process and connects to it. The process writes its port,
 * TLS certificate, credentials key and log into a fresh temp directory. The constructor reads
 * these to build a Retrofit client that trusts only that certificate. Two CallExecutors share the
 * client: one adds nothing to request bodies and the other sets sessionId on each. Unless told not
 * to, the constructor then registers an EC key pair and opens a session with it. keys and
 * sessionId stay public for the auth helpers to read later.
 */
package com.albedor.tpmw.card;

import app.auth.flow.MwsErrorMapper;
import app.auth.flow.NetworkErrorMapper;
import app.request.CallExecutor;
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
import java.security.KeyFactory;
import java.security.cert.CertificateFactory;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.X509EncodedKeySpec;
import java.security.spec.ECGenParameterSpec;
import java.util.Base64;
import java.util.Collections;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The MWS stand-in (stubs/mws) for the tests: started, trusted, and (unless told not to) with an
 * app instance and a session; executor adds nothing to a body, inSession puts the session id in.
 */
public final class StubMws {

    public final Process server;
    public final File dir;
    public final int port;
    public final Retrofit retrofit;
    public final CallExecutor executor;
    public final CallExecutor inSession;
    public final SecurityChecks online = new SecurityChecks() {
        @Override public boolean isCompromised() { return false; }
        @Override public boolean isSuspicious() { return true; }
    };
    /** The stand-in's one user (see stubs/mws) and the key its credentials are encrypted to. */
    public static final String USERNAME = "jane";
    public static final String PASSWORD = "tpmw-4711";
    public final RSAPublicKey credentialsKey;
    /**
     * Set by openSession; null when the constructor is told not to open a session.
     */
    public KeyPair keys;
    public String sessionId;

    public StubMws() throws Exception {
        this(true);
    }

    public StubMws(boolean openSession) throws Exception {
        dir = Files.createTempDirectory("mws-stub").toFile();
        // Runs the server's single Java source file with this JVM's java. The relative path means
        // the process must start from the directory holding stubs/mws. stderr is merged into
        // dir/log, which lastOtp reads.
        server = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "stubs/mws/MwsStubServer.java",
                dir.getPath()).redirectErrorStream(true).redirectOutput(new File(dir, "log")).start();
        File portFile = new File(dir, "port");
        // Waits up to 600 rounds of 100 ms, 60 s in all, for the server to write its port file.
        for (int i = 0; i < 600 && portFile.length() == 0; i++) {
            Thread.sleep(100);
        }
        port = Integer.parseInt(Files.readString(portFile.toPath()).trim());
        // The file holds a Base64 X.509 SubjectPublicKeyInfo, which becomes the RSA key the
        // credentials are encrypted to.
        credentialsKey = (RSAPublicKey) KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(
                Base64.getDecoder().decode(Files.readString(new File(dir, "mws-credentials.pub").toPath()).trim())));
        KeyStore trusted = KeyStore.getInstance(KeyStore.getDefaultType());
        // Loading with null gives an empty key store, so the server's certificate ends up the only
        // one trusted.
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
                .baseUrl("https://127.0.0.1:" + port + "/mws/v2/tenant/bank/").build();
        executor = new CallExecutor(Collections.emptyList(),
                new NetworkErrorMapper(MwsErrorMapper.Companion.createMapper()), Collections.emptyList(), online);
        // The lambda reads sessionId at each request, not at construction, so it sees the id
        // openSession assigns below.
        inSession = new CallExecutor(Collections.singletonList(body -> body.setMwsSessionId(sessionId)),
                new NetworkErrorMapper(MwsErrorMapper.Companion.createMapper()), Collections.emptyList(), online);
        if (openSession) {
            sessionId = openSession();
        }
    }

    /** The last one-time password the stand-in printed in place of its SMS gateway. */
    public String lastOtp() throws Exception {
        // The log is written by the server process, not this JVM; the pause lets a code printed
        // just before reach the file.
        Thread.sleep(200);
        String output = Files.readString(new File(dir, "log").toPath());
        // Takes the text after the last "OTP " up to the line end: a log holding "OTP 482913"
        // followed by another line gives 482913.
        return output.substring(output.lastIndexOf("OTP ") + 4).lines().findFirst().orElse("");
    }

    /** The challenge signed with this app instance's key. */
    public String sign(String challenge) throws Exception {
        return sign(keys, challenge);
    }

    /**
     * Registration must come first: the server learns the public key there and hands out the
     * appInstanceId the session start needs. Each stage answers with a requestId and a challenge,
     * and the next call finishes it by signing that challenge with the private key.
     */
    private String openSession() throws Exception {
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
        return executor.execute(signed, () -> finishSession.finishRefreshSession(signed)).getBody().getMwsSessionId();
    }

    public static String sign(KeyPair keys, String challenge) throws Exception {
        // SHA256withECDSA hashes the UTF-8 bytes and gives a DER-encoded signature, sent as
        // Base64.
        Signature signer = Signature.getInstance("SHA256withECDSA");
        signer.initSign(keys.getPrivate());
        signer.update(challenge.getBytes(StandardCharsets.UTF_8));
        return Base64.getEncoder().encodeToString(signer.sign());
    }
}
