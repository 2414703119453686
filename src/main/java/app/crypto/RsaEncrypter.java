package app.crypto;

import java.security.interfaces.RSAPublicKey;

import javax.crypto.SecretKey;

import encoding.UrlSafeBase64;

import jose.CryptoOperationException;
import jose.EncryptedParts;
import jose.EncryptionHeader;
import jose.KeyEncryptionAlgorithm;
import jose.PayloadEncrypter;

import joseimpl.AlgorithmSupportMessages;
import joseimpl.ContentEncryption;
import joseimpl.HeaderValidation;
import joseimpl.RsaEncryptionProvider;
import joseimpl.RsaOaepKeyEncryption;
import joseimpl.RsaOaepSha2KeyEncryption;
import joseimpl.RsaPkcs1KeyEncryption;

/**
 * RSA encrypter. The content encryption key (CEK) is encrypted with the
 * public RSA key according to the key encryption algorithm of the header.
 */
public class RsaEncrypter extends RsaEncryptionProvider
        implements PayloadEncrypter {

    /**
     * The public RSA key.
     */
    private final RSAPublicKey publicKey;


    /**
     * Creates a new RSA encrypter.
     *
     * @param publicKey The public RSA key to use for encryption. Must not be
     *                  {@code null}.
     */
    public RsaEncrypter(final RSAPublicKey publicKey) {
        // Without a content key argument, null is passed as the optional CEK.
        this(publicKey, null);
    }


    /**
     * Creates a new RSA encrypter with an optional content encryption key.
     *
     * @param publicKey  The public RSA key to use for encryption. Must not be
     *                   {@code null}.
     * @param contentKey The content encryption key, {@code null} if none.
     */
    public RsaEncrypter(final RSAPublicKey publicKey, final SecretKey contentKey) {
        // The optional CEK goes to the superclass. Java requires this call first, so the null
        // check on the public key comes after it.
        super(contentKey);

        // A null key fails here with IllegalArgumentException rather than later, during
        // encryption.
        if (publicKey == null) {
            throw new IllegalArgumentException("The public RSA key must not be null");
        }

        this.publicKey = publicKey;
    }

    /**
     * The same CEK both encrypts the content and is wrapped into encryptedKey with the public RSA
     * key.
     */
    @Override
    public EncryptedParts encrypt(final EncryptionHeader header,
                                  final byte[] clearText,
                                  final byte[] aad)
            throws CryptoOperationException {
        // The CEK is obtained for the header's encryption method before the key encryption
        // algorithm is matched.
        final KeyEncryptionAlgorithm alg = HeaderValidation.requireAlgorithm(header);

        // Get the CEK
        final SecretKey cek = getContentKey(header.getEncryptionMethod());

        final UrlSafeBase64 encryptedKey;
        // Encrypt the CEK according to key encryption algorithm
        if (alg.equals(KeyEncryptionAlgorithm.RSA1_5)) {
            encryptedKey = UrlSafeBase64.encode(RsaPkcs1KeyEncryption.encryptKey(
                    publicKey,
                    cek,
                    getJcaContext().getKeyEncryptionProvider())
            );
        } else if (alg.equals(KeyEncryptionAlgorithm.RSA_OAEP)) {
            encryptedKey = UrlSafeBase64.encode(RsaOaepKeyEncryption.encryptKey(publicKey, cek, getJcaContext().getKeyEncryptionProvider()));
        } else if (alg.equals(KeyEncryptionAlgorithm.RSA_OAEP_256)) {
            encryptedKey = UrlSafeBase64.encode(RsaOaepSha2KeyEncryption.encryptKey(publicKey, cek, 256, getJcaContext().getKeyEncryptionProvider()));
        } else if (alg.equals(KeyEncryptionAlgorithm.RSA_OAEP_384)) {
            encryptedKey = UrlSafeBase64.encode(RsaOaepSha2KeyEncryption.encryptKey(publicKey, cek, 384, getJcaContext().getKeyEncryptionProvider()));
        } else if (alg.equals(KeyEncryptionAlgorithm.RSA_OAEP_512)) {
            encryptedKey = UrlSafeBase64.encode(RsaOaepSha2KeyEncryption.encryptKey(publicKey, cek, 512, getJcaContext().getKeyEncryptionProvider()));
        } else {
            // Any other algorithm fails after the CEK was obtained but before any content is
            // encrypted.
            throw new CryptoOperationException(AlgorithmSupportMessages.unsupportedEncryptionAlgorithm(alg, RsaEncryptionProvider.SUPPORTED_ALGORITHMS));
        }
        // Encrypt the content
        return ContentEncryption.encrypt(header, clearText, aad, cek, encryptedKey, getJcaContext());
    }

}
