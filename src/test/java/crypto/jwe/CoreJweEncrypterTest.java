/*
 * Round-trips a JWE through the core's encrypter and Nimbus. The encrypter comes from a
 * CoreDependency built under Koin by CoreDependencyTest's helpers. It encrypts for a fresh RSA key
 * pair, and the test decrypts the compact result with the private key. The test then checks the
 * header's nonce and x5t#S256 thumbprint and the payload's custom parameter. Koin's global context
 * is stopped after each test so the next test can start it again.
 */
package crypto.jwe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;

import app.di4.CoreDependency;
import app.di4.CoreDependencyTest;

import com.nimbusds.jose.JWEObject;
import com.nimbusds.jose.crypto.RSADecrypter;
import com.nimbusds.jose.util.Base64URL;

import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.interfaces.RSAPublicKey;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The core's JWE encrypter (message format V1) encrypts for the key's holder: the nonce and the
 * certificate thumbprint go in the header, the custom parameters in the payload.
 */
@RunWith(RobolectricTestRunner.class)
public class CoreJweEncrypterTest {

    @After
    public void stopKoin() {
        GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void theKeyHolderDecryptsTheNonceThumbprintAndParams() throws Exception {
        Application application = RuntimeEnvironment.getApplication();
        CoreDependency core = CoreDependencyTest.createCore(application, CoreDependencyTest.startKoin(application));
        // A new RSA pair is generated per run with the provider's default key size; only the
        // public half goes into the input.
        KeyPair keys = KeyPairGenerator.getInstance("RSA").generateKeyPair();
        // The bytes can be anything, because the header carries them Base64URL-encoded.
        byte[] thumbprint = {1, 2, 3, 4};
        JweEncrypter.JweInput input = JweEncrypter.JweInput.builder()
                .setEncryptionKey(JweEncrypter.EncryptionKey.builder()
                        .setKey((RSAPublicKey) keys.getPublic()).setThumbprint(thumbprint).build())
                .setHeader(JweHeader.ofNonce("challenge-1"))
                .setPayload(JwePayload.builder().putCustomParam("pin", "1234").build())
                .build();

        // parse reads the compact serialization. decrypt succeeds only with the private key that
        // matches the public key used to encrypt.
        JWEObject jwe = JWEObject.parse(core.getSecurityConfigComponent().getJweEncrypter().encrypt(input));
        jwe.decrypt(new RSADecrypter(keys.getPrivate()));

        assertEquals("challenge-1", jwe.getHeader().getCustomParam("nonce"));
        // The x5t#S256 parameter holds the Base64URL form of the thumbprint bytes; {1, 2, 3, 4}
        // encodes to AQIDBA.
        assertEquals(Base64URL.encode(thumbprint), jwe.getHeader().getX509CertSHA256Thumbprint());
        Map<String, Object> payload = jwe.getPayload().toJSONObject();
        assertEquals("1234", payload.get("pin"));
        // The nonce must appear only in the header, not copied into the payload.
        assertFalse(payload.containsKey("nonce"));
    }
}
