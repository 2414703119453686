/*
 * Encrypts strings in three steps: UTF-8 encoding, the wrapped ByteEncryptor, then Base64 encoding
 * of the ciphertext. decrypt runs the same steps in reverse order. Both calls synchronize on this
 * instance, and clear is passed on to the byte encryptor.
 */
package app.security.crypto;

import static app.support.Base64Codec.decodeBase64;
import static app.support.Base64Codec.encodeBase64;
import static app.support.Utf8Codec.decodeUtf8;
import static app.support.Utf8Codec.encodeUtf8;

import app.errors2.ControlledException;

public final class EncryptedStringCodec implements StringEncryptor {
    private final ByteEncryptor byteEncryptor;

    private EncryptedStringCodec(ByteEncryptor byteEncryptor) {
        this.byteEncryptor = byteEncryptor;
    }

    public static EncryptedStringCodec create(ByteEncryptor byteEncryptor) {
        return new EncryptedStringCodec(byteEncryptor);
    }

    @Override
    public synchronized String encrypt(String value) throws ControlledException {
        // null passes through unchanged in both directions instead of being encrypted.
        if (value == null) {
            return null;
        }

        final byte[] data = byteEncryptor.encrypt(encodeUtf8(value));
        return encodeBase64(data);
    }

    @Override
    public void clear() throws ControlledException {
        byteEncryptor.clear();
    }

    @Override
    public synchronized String decrypt(String value) throws ControlledException {
        if (value == null) {
            return null;
        }

        // Input must be the Base64 text produced by encrypt, since it carries the bytes the byte
        // encryptor expects.
        final byte[] data = decodeBase64(value);
        return decodeUtf8(byteEncryptor.decrypt(data));
    }
}
