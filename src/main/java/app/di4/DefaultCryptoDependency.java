/*
 * Holds the app's encryption services: a byte encryptor, a string encryptor, secure storage and a
 * JWE encrypter, each checked non-null at construction. The nested Factory builds the default set.
 * It makes a keystore-backed byte encryptor, a string codec layered on that same encryptor, a
 * storage binding over the given stream source, and a JWE encrypter over the given serializer.
 * clear() resets only the two encryptors; the storage binding and the JWE encrypter keep their
 * state.
 */
package app.di4;

import app.errors2.ControlledException;
import app.security.crypto.ByteEncryptor;
import app.security.crypto.EncryptedStringCodec;
import app.security.crypto.KeystoreByteEncryptor;
import app.security.crypto.SecureStorage;
import app.security.crypto.SecureStorageBinding;
import app.security.crypto.StringEncryptor;
import crypto.jwe.JweEncrypterImpl;
import crypto.jwe.JweEncrypter;
import crypto.jwe.JweSerializer;

import device2.StreamSource;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class DefaultCryptoDependency implements CryptoDependency {
    /**
     * When built by the Factory, this is the same KeystoreByteEncryptor that the string codec
     * wraps.
     */
    private final ByteEncryptor byteCryptoService;


    private final StringEncryptor stringCryptoService;

    private final SecureStorage pemPublicKeyLoader;

    private final JweEncrypter jweEncrypter;

    /**
     * Shared factory instance; the marker-taking constructor lets it be created here while the
     * no-argument constructor stays private.
     */
    public static final Factory factory = new Factory(null);

    public DefaultCryptoDependency(final ByteEncryptor byteCryptoService,
                                   final StringEncryptor stringCryptoService,
                                   final SecureStorage pemPublicKeyLoader,
                                   final JweEncrypter jweEncrypter) {
        Intrinsics.checkNotNullParameter(byteCryptoService, "byteCryptoService");
        Intrinsics.checkNotNullParameter(stringCryptoService, "stringCryptoService");
        Intrinsics.checkNotNullParameter(pemPublicKeyLoader, "pemPublicKeyLoader");
        Intrinsics.checkNotNullParameter(jweEncrypter, "jweEncrypter");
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
        // The byte encryptor is cleared before the string encryptor. With Factory-built instances
        // the string codec sits on this same byte encryptor, so both layers are reset.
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


    public static final class Factory {
        public Factory(final DefaultConstructorMarker marker) {
            this();
        }

        private Factory() {
        }

        public final CryptoDependency create(final StreamSource assetResourceProvider,
                                             final JweSerializer jwtMapper) {
            Intrinsics.checkNotNullParameter(assetResourceProvider, "assetResourceProvider");
            Intrinsics.checkNotNullParameter(jwtMapper, "jwtMapper");
            // checkNotNull throws if the keystore encryptor could not be created, so no dependency
            // is built without one.
            final KeystoreByteEncryptor byteEncryptor = KeystoreByteEncryptor.create();
            Intrinsics.checkNotNull(byteEncryptor);
            // The codec takes the byte encryptor, so string encryption goes through the
            // keystore-backed byte layer.
            final EncryptedStringCodec stringCodec = EncryptedStringCodec.create(byteEncryptor);
            Intrinsics.checkNotNullExpressionValue(stringCodec, "create(...)");
            // The storage binding reads through the caller's stream source; it is the only service
            // here that is not null-checked after creation.
            final SecureStorageBinding storageBinding = new SecureStorageBinding(assetResourceProvider);
            final JweEncrypterImpl jweEncrypter = JweEncrypterImpl.create(jwtMapper);
            Intrinsics.checkNotNullExpressionValue(jweEncrypter, "create(...)");
            return new DefaultCryptoDependency(byteEncryptor, stringCodec, storageBinding, jweEncrypter);
        }
    }
}
