package app.di3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import app.mws.config.AbstractMwsConfig;
import app.mws.config.MwsConfig;
import com.albedor.tpmw.card.StubMws;
import com.typesafe.config.ConfigFactory;
import device2.StreamSource;
import http.RequestContextProvider;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import javax.net.ssl.SSLException;
import javax.net.ssl.SSLPeerUnverifiedException;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import org.junit.Test;

/** The MWS client trusts the certificates that mwsConfig.trustedCertificates names, and no others. */
public class OkHttpClientHolderTest {

    private static final StreamSource FILES = locator -> {
        try {
            return new FileInputStream(locator);
        } catch (FileNotFoundException e) {
            throw new UncheckedIOException(e);
        }
    };

    private static OkHttpClient client(File certificate) {
        return client(certificate, "localhost");
    }

    private static OkHttpClient client(File certificate, String stageHost) {
        MwsConfig config = AbstractMwsConfig.fromConfig(ConfigFactory.parseMap(Map.of("stageHost", stageHost,
                "tenant", "t", "bank", "b", "connectTimeout", 5, "readTimeout", 5,
                "trustedCertificates", List.of(certificate.getPath()))));
        return OkHttpClientHolder.create(config, FILES, new RequestContextProvider(), Collections.emptyList(),
                Collections.emptyList()).getClient();
    }

    @Test
    public void pinsTheConfiguredCertificate() throws Exception {
        StubMws mws = new StubMws(false);
        File dir = mws.dir;
        try {
            Request request = new Request.Builder()
                    .url("https://localhost:" + mws.port + "/mws/v2/t/b/registration/start")
                    .post(RequestBody.create("{}", MediaType.get("application/json"))).build();
            try (Response response = client(new File(dir, "mws-stub.pem")).newCall(request).execute()) {
                // The TLS handshake passed; the stand-in refuses the empty registration.
                assertEquals(400, response.code());
            }

            File other = new File(dir, "other.pem");
            new ProcessBuilder("keytool", "-genkeypair", "-alias", "o", "-keyalg", "EC", "-dname", "CN=localhost",
                    "-storetype", "PKCS12", "-keystore", new File(dir, "other.p12").getPath(), "-storepass", "other-pw")
                    .start().waitFor();
            new ProcessBuilder("keytool", "-exportcert", "-rfc", "-alias", "o", "-keystore",
                    new File(dir, "other.p12").getPath(), "-storepass", "other-pw", "-file", other.getPath()).start().waitFor();
            try (Response response = client(other).newCall(request).execute()) {
                fail("a server whose certificate is not pinned must not be reached, got " + response.code());
            } catch (SSLException expected) {
                // the pinned trust manager refuses the stand-in's certificate
            }
        } finally {
            mws.server.destroy();
        }
    }

    @Test
    public void refusesAPinnedCertificateThatNamesAnotherHost() throws Exception {
        // The stand-in's certificate names localhost and 127.0.0.1; mws.test is led to it by DNS.
        StubMws mws = new StubMws(false);
        try {
            OkHttpClient client = client(new File(mws.dir, "mws-stub.pem"), "mws.test").newBuilder()
                    .dns(host -> List.of(InetAddress.getLoopbackAddress())).build();
            Request request = new Request.Builder().url("https://mws.test:" + mws.port + "/mws/v2/t/b/registration/start")
                    .post(RequestBody.create("{}", MediaType.get("application/json"))).build();
            try (Response response = client.newCall(request).execute()) {
                fail("a certificate for another host must not be accepted, got " + response.code());
            } catch (SSLPeerUnverifiedException expected) {
                // the hostname verifier checks the certificate's names
            }
        } finally {
            mws.server.destroy();
        }
    }
}
