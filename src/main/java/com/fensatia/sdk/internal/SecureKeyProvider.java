/*
 * Supplies one AES key and one RSA key pair, persisting both through KeyStoreHolder in a record
 * store named secureDataKeyStore whose records pass through the given ByteTransform2. initialize
 * must run first: it loads or generates the AES key synchronously, then loads the RSA pair or
 * starts a background thread to generate and save it. A CountDownLatch joins the two paths, so
 * getRsaKeyPair blocks until the pair was loaded or the thread ended, while getAesKey never waits
 * and returns null before initialize.
 */
package com.fensatia.sdk.internal;

import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;
import java.util.concurrent.CountDownLatch;

import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

public final class SecureKeyProvider {
    // Opaque branch counters.
    private static int flowState = 1;
    /**
     * Keys are looked up by these byte forms of fixed strings; changing them would leave keys
     * saved under the old aliases unreachable.
     */
    private static final SidNotificationSdkFactory aesKeyAlias = new SidNotificationSdkFactory("symmetricKey".getBytes());
    private static final SidNotificationSdkFactory rsaKeyAlias = new SidNotificationSdkFactory("asymmetricKey".getBytes());
    private static int flowCounter = 0;
    // Opaque branch counters of the key generation thread.
    private static int threadFlowCounter = 0;
    private static int threadFlowState = 1;
    private SecretKey aesKey;
    /**
     * Count of one, opened either at the end of initialize when a stored pair loads or by the
     * generation thread on success or failure; if initialize is never called, getRsaKeyPair waits
     * forever.
     */
    private final CountDownLatch keyReady = new CountDownLatch(1);
    /**
     * May be written by the generation thread; countDown before await returning gives the reader a
     * happens-before view of that assignment.
     */
    private KeyPair rsaKeyPair;
    private final KeyStoreHolder store;

    static {
        int i = flowState + 101;
        flowCounter = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
    }

    /**
     * A null platformContext leaves the config's default recordStoreManager in place; a store
     * setup failure becomes an unchecked exception.
     */
    public SecureKeyProvider(Encoder platformContext, ByteTransform2 endpoint) {
        KeyStoreConfig keyStoreConfig = new KeyStoreConfig();
        if (platformContext != null) {
            keyStoreConfig.recordStoreManager = platformContext;
        }
        keyStoreConfig.databaseName = "secureDataKeyStore";
        keyStoreConfig.translator = endpoint;
        try {
            this.store = new KeyStoreHolder(keyStoreConfig);
        } catch (SessionException2 e) {
            throw new RuntimeException("Cannot initialize keystore");
        }
    }

    /**
     * Rebuilds the pair from PKCS#8 private and X.509 public encodings, the formats getEncoded
     * yields for RSA keys, so bytes saved by storeRsaKeyPair read back here.
     */
    private static KeyPair buildKeyPair(byte[] privateKeyBytes, byte[] publicKeyBytes) {
        KeyPair keyPair;
        try {
            KeyFactory instance = KeyFactory.getInstance("RSA");
            PrivateKey generatePrivate = instance.generatePrivate(new PKCS8EncodedKeySpec(privateKeyBytes));
            PublicKey generatePublic = instance.generatePublic(new X509EncodedKeySpec(publicKeyBytes));
            keyPair = new KeyPair(generatePublic, generatePrivate);
        } catch (NoSuchAlgorithmException | InvalidKeySpecException e) {
            throw new RuntimeException("Could load saved key");
        }
        int i = flowCounter + 37;
        flowState = i % 128;
        return keyPair;
    }

    /**
     * Returns null both when nothing is stored under the AES alias and when the entry has another
     * type; initialize then generates a new key in either case.
     */
    private SecretKey loadAesKey() {
        ValidatableBase entry;
        try {
            entry = this.store.getEntry(aesKeyAlias);
        } catch (SessionException2 e) {
            throw new RuntimeException("Cannot load aes key");
        }
        int i = flowState + 99;
        flowCounter = i % 128;
        if (i % 2 != 0) {
            int i2 = 40 / 0;
        }
        if (entry == null) {
            return null;
        }
        if (entry instanceof KeyByteArray) {
            // The stored bytes are used directly as key material, so their length sets the key
            // size: 16 bytes gives AES-128.
            SecretKeySpec secretKeySpec = new SecretKeySpec(((KeyByteArray) entry).getBytes(), "AES");
            int i3 = flowCounter + 19;
            flowState = i3 % 128;
            return secretKeySpec;
        }
        return null;
    }

    private void storeRsaKeyPair(KeyPair keyPair) throws SessionException2, IOException {
        // The public encoding becomes the certificate bytes and the private encoding is nested as
        // a KeyByteArray; loadRsaKeyPair reads the same two parts back.
        CertificateWithPrivateKey certificate = new CertificateWithPrivateKey(keyPair.getPublic().getEncoded(), new KeyByteArray(keyPair.getPrivate().getEncoded()));
        this.store.putEntry(rsaKeyAlias, certificate);
        int i = flowCounter + 31;
        flowState = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
    }

    /**
     * Yields a pair only for a CertificateWithPrivateKey whose private part is a KeyByteArray; any
     * other stored shape gives null, which initialize treats as a request to generate.
     */
    private KeyPair loadRsaKeyPair() {
        ValidatableBase wrapper;
        try {
            wrapper = this.store.getEntry(rsaKeyAlias);
        } catch (SessionException2 e) {
            throw new RuntimeException("Cannot load rsa key");
        }
        int i = flowCounter + 117;
        int next = i % 128;
        flowState = next;
        if (i % 2 == 0) {
            throw null;
        }
        if (wrapper != null && wrapper instanceof CertificateWithPrivateKey) {
            CertificateWithPrivateKey certificate = (CertificateWithPrivateKey) wrapper;
            ValidatableBase privateKey = certificate.getPrivateKey();
            if (privateKey != null && privateKey instanceof KeyByteArray) {
                return buildKeyPair(((KeyByteArray) privateKey).getBytes(), certificate.getBytes());
            }
            int i2 = flowState + 93;
            flowCounter = i2 % 128;
            if (i2 % 2 != 0) {
                throw null;
            }
            return null;
        }
        next += 49;
        flowCounter = next % 128;
        return null;
    }

    private void storeAesKey(SecretKey secretKey) throws SessionException2, IOException {
        // Stores the raw key encoding as a KeyByteArray, the form loadAesKey expects.
        this.store.putEntry(aesKeyAlias, new KeyByteArray(secretKey.getEncoded()));
        int i = flowState + 15;
        flowCounter = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
    }

    /**
     * Does not wait on the latch: the AES key is set synchronously, so it is non-null once
     * initialize has returned normally.
     */
    public final SecretKey getAesKey() {
        int i = flowCounter + 85;
        int next = flowState = i % 128;
        SecretKey key = this.aesKey;
        int i2 = next + 65;
        flowCounter = i2 % 128;
        if (i2 % 2 != 0) {
            throw null;
        }
        return key;
    }

    /**
     * Blocks until the latch opens; the result is null only when generateKeyPair itself failed in
     * the generation thread.
     */
    public final KeyPair getRsaKeyPair() {
        int i = flowState + 49;
        flowCounter = i % 128;
        try {
            this.keyReady.await();
        } catch (InterruptedException e) {
            throw new RuntimeException("Secure data key generation interrrupted");
        }
        if (i % 2 != 0) {
            int i2 = 71 / 0;
        }
        int i3 = flowState + 71;
        flowCounter = i3 % 128;
        if (i3 % 2 != 0) {
            throw null;
        }
        return this.rsaKeyPair;
    }

    /**
     * AES comes first and synchronously, so its failure aborts before any RSA work; RSA generation
     * runs on its own thread so initialize returns without waiting for it. Counting a zero latch
     * down again has no effect.
     */
    public final void initialize(AesKeyGenerator aesKeyGenerator, RsaOaepHelper rsaOaepHelper) {
        this.aesKey = loadAesKey();
        if (this.aesKey == null) {
            int i = flowCounter + 29;
            flowState = i % 128;
            try {
                this.aesKey = aesKeyGenerator.generateKey();
                storeAesKey(this.aesKey);
            } catch (NoSuchAlgorithmException | SessionException2 | IOException e) {
                throw new RuntimeException("Cannot generate aes key");
            }
        }
        this.rsaKeyPair = loadRsaKeyPair();
        if (this.rsaKeyPair == null) {
            new Thread(new Runnable() {
                @Override
                public final void run() {
                    int i = threadFlowCounter + 91;
                    threadFlowState = i % 128;
                    try {
                        // The pair is assigned before it is saved, so if saving fails
                        // getRsaKeyPair still returns this generated pair while the thread ends
                        // with an exception.
                        SecureKeyProvider.this.rsaKeyPair = rsaOaepHelper.generateKeyPair();
                        SecureKeyProvider.this.storeRsaKeyPair(SecureKeyProvider.this.rsaKeyPair);
                        SecureKeyProvider.this.keyReady.countDown();
                    } catch (InvalidAlgorithmParameterException | NoSuchAlgorithmException | SessionException2 | IOException e) {
                        // Counting down before rethrowing keeps getRsaKeyPair callers from waiting
                        // forever; the exception ends only this thread and never reaches
                        // initialize's caller.
                        SecureKeyProvider.this.keyReady.countDown();
                        throw new RuntimeException("Cannot generate rsa key");
                    }
                    if (i % 2 == 0) {
                        int i2 = 92 / 0;
                    }
                    int i3 = threadFlowState + 73;
                    threadFlowCounter = i3 % 128;
                    if (i3 % 2 != 0) {
                        throw null;
                    }
                }
            }, "DalsalioGenerationThread").start();
            int i = flowCounter + 75;
            flowState = i % 128;
            if (i % 2 == 0) {
                int i2 = 88 / 0;
            }
            return;
        }
        // A loaded pair needs no thread, so the latch opens at once.
        this.keyReady.countDown();
    }
}
