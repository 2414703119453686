package app.di4;

import app.errors2.ControlledException;
import app.security.crypto.ByteEncryptor;
import app.security.crypto.EncryptedStringCodec;
import app.security.crypto.KeystoreByteEncryptor;
import app.security.crypto.PemPublicKeyLoader;
import app.security.crypto.SecureStorageBinding;
import app.security.crypto.StringEncryptor;
import app.security.jwe.AesEngine;
import app.security.jwe.JweEncrypter;
import app.security.jwe.JwtMapper;

import device2.StreamSource;

import validation.DefaultArgsMarker;
import validation.Preconditions2;

/**
 * Holds the crypto services. Only the byte and string encryptors take part in reset clearing.
 */
public final class DefaultCryptoDependency implements CryptoDependency {
    private final ByteEncryptor byteCryptoService;


    private final StringEncryptor stringCryptoService;

    private final PemPublicKeyLoader pemPublicKeyLoader;

    private final JweEncrypter jweEncrypter;

    public static final Factory factory = new Factory(null);

    public DefaultCryptoDependency(final ByteEncryptor byteCryptoService,
                                   final StringEncryptor stringCryptoService,
                                   final PemPublicKeyLoader pemPublicKeyLoader,
                                   final JweEncrypter jweEncrypter) {
        Preconditions2.checkNotNullParameter(byteCryptoService, "byteCryptoService");
        Preconditions2.checkNotNullParameter(stringCryptoService, "stringCryptoService");
        Preconditions2.checkNotNullParameter(pemPublicKeyLoader, "pemPublicKeyLoader");
        Preconditions2.checkNotNullParameter(jweEncrypter, "jweEncrypter");
        this.byteCryptoService = byteCryptoService;
        this.stringCryptoService = stringCryptoService;
        this.pemPublicKeyLoader = pemPublicKeyLoader;
        this.jweEncrypter = jweEncrypter;
    }

    /**
     * Cleans the components in the wrapper
     */
    @Override
    public void clear() throws ControlledException {
        byteCryptoService.clear();
        stringCryptoService.clear();
    }

    @Override
    public StringEncryptor getStringCryptoService() {
        return this.stringCryptoService;
    }

    @Override
    public JweEncrypter getJweEncrypter() {
        return this.jweEncrypter;
    }


    /**
     * The public constructor takes an ignored marker and delegates to the private no-arg one.
     */
    public static final class Factory {
        public Factory(final DefaultArgsMarker marker) {
            this();
        }

        private Factory() {
        }

        /**
         * The string codec wraps the same byte encryptor, so the two share one keystore-backed
         * instance.
         */
        public final CryptoDependency create(final StreamSource assetResourceProvider,
                                             final JwtMapper jwtMapper) {
            Preconditions2.checkNotNullParameter(assetResourceProvider, "assetResourceProvider");
            Preconditions2.checkNotNullParameter(jwtMapper, "jwtMapper");
            final KeystoreByteEncryptor byteEncryptor = KeystoreByteEncryptor.create();
            Preconditions2.checkNotNull(byteEncryptor);
            final EncryptedStringCodec stringCodec = EncryptedStringCodec.create(byteEncryptor);
            Preconditions2.checkNotNullExpressionValue(stringCodec, "create(...)");
            // The asset stream source feeds the PEM public key loader.
            final SecureStorageBinding storageBinding = new SecureStorageBinding(assetResourceProvider);
            final AesEngine jweEncrypter = AesEngine.create(jwtMapper);
            Preconditions2.checkNotNullExpressionValue(jweEncrypter, "create(...)");
            return new DefaultCryptoDependency(byteEncryptor, stringCodec, storageBinding, jweEncrypter);
        }
    }
}
