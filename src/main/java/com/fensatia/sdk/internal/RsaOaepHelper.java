/*
 * Generates 2048-bit RSA key pairs with exponent 65537 from the caller's SecureRandom, and
 * decrypts RSA-OAEP ciphertext that uses SHA-256 for both the digest and MGF1. Decryption is
 * static and needs no instance, while key generation depends on the instance's random source. Both
 * methods rethrow any failure, checked security exceptions included, unchanged through
 * sneakyThrow.
 */
package com.fensatia.sdk.internal;

import java.math.BigInteger;
import java.security.AlgorithmParameters;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyPairGeneratorSpi;
import java.security.PrivateKey;
import java.security.SecureRandom;
import java.security.spec.AlgorithmParameterSpec;
import java.security.spec.MGF1ParameterSpec;
import java.security.spec.RSAKeyGenParameterSpec;

import javax.crypto.Cipher;
import javax.crypto.spec.OAEPParameterSpec;
import javax.crypto.spec.PSource;

public final class RsaOaepHelper {

    private final SecureRandom random;
    private static final BigInteger publicExponent;
    private static final AlgorithmParameterSpec oaepSpec;
    private static int lastTick = 1;
    private static int nextTick = 0;

    static {
        RsaOaepHelper.lastTick = 1;
        publicExponent = BigInteger.valueOf(65537L);
        // SHA-256 is the digest and MGF1 also uses SHA-256, with the default empty label; the
        // encrypting side must use the same parameters or doFinal rejects the padding.
        oaepSpec = new OAEPParameterSpec("SHA-256", "MGF1", MGF1ParameterSpec.SHA256, PSource.PSpecified.DEFAULT);
        RsaOaepHelper.lastTick = (nextTick + 5) % 128;
        final int n = lastTick % 2;
    }

    public RsaOaepHelper(final SecureRandom random) {
        this.random = random;
    }

    public static byte[] decrypt(final PrivateKey privateKey, final byte[] array) {
        try {
            RsaOaepHelper.lastTick = (nextTick + 115) % 128;
            final int n3_ = lastTick % 2;

            final AlgorithmParameters instance = AlgorithmParameters.getInstance("OAEP");
            instance.init(RsaOaepHelper.oaepSpec);
            // The explicit OAEP parameters matter because some providers pair this transformation
            // name with SHA-1 for MGF1 when none are given.
            final Cipher instance2 = Cipher.getInstance("RSA/ECB/OAEPWithSHA-256AndMGF1Padding");
            // Mode 2 is Cipher.DECRYPT_MODE, so doFinal returns the recovered plaintext.
            instance2.init(2, privateKey, instance);
            final byte[] doFinal = instance2.doFinal(array);

            RsaOaepHelper.nextTick = (lastTick + 89) % 128;
            final int n2_ = nextTick % 2;

            return doFinal;
        } catch (final Throwable thrown) {
            // sneakyThrow never returns; the throw only lets the method end without a return
            // value.
            throw sneakyThrow(thrown);
        }
    }

    public final KeyPair generateKeyPair() throws java.security.InvalidAlgorithmParameterException, java.security.NoSuchAlgorithmException {
        try {
            // Fixes the modulus at 2048 bits and uses the shared exponent 65537, so every
            // generated pair has the same public exponent.
            final RSAKeyGenParameterSpec rsaKeyGenParameterSpec = new RSAKeyGenParameterSpec(2048, RsaOaepHelper.publicExponent);

            final KeyPairGeneratorSpi instance = KeyPairGenerator.getInstance("RSA");
            instance.initialize(rsaKeyGenParameterSpec, this.random);
            final KeyPair generateKeyPair = instance.generateKeyPair();
            RsaOaepHelper.nextTick = (lastTick + 47) % 128;
            final int a3_ = nextTick % 2;
            return generateKeyPair;
        } catch (final Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable propagates with its own
        // type even when checked.
        throw (T) thrown;
    }
}
