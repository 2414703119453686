/*
 * Wraps a hand-written Clearable around a real EC key pair and checks KeyStoreAppInstanceSigner
 * against it. The first getPublicKey enrolls the key, and the second reuses it. sign passes the
 * message's UTF-8 bytes and the SHA256withECDSA algorithm to the key and returns the key's result
 * unchanged.
 */
package app.instance;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import app.keystore.SignatureParams;

import crypto.jwe.Clearable;
import crypto.jwe.JweHeader;
import crypto.jwe.JwePayload;

import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.PublicKey;

import org.junit.Test;

/**
 * The app instance signer makes its key on the first request only and has the key sign a
 * message's UTF-8 bytes with ECDSA over SHA-256, as the server checks the app instance challenge.
 */
public class KeyStoreAppInstanceSignerTest {

    @Test
    public void enrollsOnceAndSignsTheMessageBytes() throws Exception {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("EC");
        // A 256-bit EC pair. Its public key is only the object that enroll returns.
        generator.initialize(256);
        KeyPair keys = generator.generateKeyPair();
        // One-element arrays let the anonymous class write values the test reads, since captured
        // locals must be effectively final.
        int[] enrolments = new int[1];
        byte[][] signed = new byte[1][];
        String[] algorithm = new String[1];
        Clearable key = new Clearable() {
            private PublicKey enrolled;
            public String sign(JweHeader header, JwePayload payload) { return null; }
            public String sign(byte[] data, SignatureParams params) {
                signed[0] = data;
                algorithm[0] = params.getAlgorithm();
                return "signature";
            }
            // isEnrolled follows enrolled, so after the first enroll the key reports itself
            // enrolled.
            public boolean isEnrolled() { return enrolled != null; }
            public void clear() { enrolled = null; }
            // Counts every enrolment and keeps the key that getPublicKey returns afterwards.
            public PublicKey enroll() { enrolments[0]++; enrolled = keys.getPublic(); return enrolled; }
            public PublicKey getPublicKey() { return enrolled; }
        };
        AppInstanceSigner signer = KeyStoreAppInstanceSigner.create(key);

        assertSame(keys.getPublic(), signer.getPublicKey());
        // The second call must not enroll again, which the count of 1 confirms.
        assertSame(keys.getPublic(), signer.getPublicKey());
        assertEquals(1, enrolments[0]);

        // "ä" is two bytes in UTF-8, so the byte check below would catch any single-byte charset.
        assertEquals("signature", signer.sign("challenge-ä"));
        assertArrayEquals("challenge-ä".getBytes(StandardCharsets.UTF_8), signed[0]);
        // The algorithm is read from the SignatureParams the signer passed to the key.
        assertEquals("SHA256withECDSA", algorithm[0]);
    }
}
