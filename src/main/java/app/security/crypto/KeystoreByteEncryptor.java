package app.security.crypto;

import static app.errors2.ControlledException.builder;
import static app.errors2.CoreError.defaultError;
import static app.support.StreamUtils.closeQuietly;
import static app.support.StreamUtils.readBytes;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.CipherOutputStream;

import app.errors2.ControlledException;

/**
 * Encrypts and decrypts byte arrays using the Android Key Store.
 * <p>
 * Actually it returns a {@link CipherInputStream} or a {@link CipherOutputStream} respectively, for decryption and encryption, to allow the data to be processed as a stream.
 * Yet {@link #encrypt(byte[])} and {@link #decrypt(byte[])} are provided for conveniency reasons, which allow to provide the data directly in a byte array.
 *
 **/
public class KeystoreByteEncryptor implements ByteEncryptor {
    private KeystoreCipherProvider provider;

    KeystoreByteEncryptor(KeystoreCipherProvider provider) {
        this.provider = provider;
    }

    public static KeystoreByteEncryptor create() {
        return new KeystoreByteEncryptor(new KeystoreCipherProvider());
    }

    private byte[] readInitializationVector(InputStream source) throws ControlledException {
        try {
            // The IV is 16 bytes, the AES block size used for CBC; the writer prepends exactly
            // this many bytes.
            final byte[] initializationVector = new byte[16];

            // A single read call may return fewer bytes than requested even when more are
            // available; any short read is treated as an error.
            final int numBytesRead = source.read(initializationVector);

            if (numBytesRead != initializationVector.length) {
                throw builder(defaultError())
                    .setFormattedMessage("Wrong number of bytes were read for the initialization vector: {}", numBytesRead)
                    .build();
            }

            return initializationVector;
        } catch (IOException e) {
            throw builder(defaultError())
                .setMessage("Cannot read initialization vector from stream.")
                .setCause(e)
                .build();
        }
    }

    /**
     * Decryption is performed by the returned {@link InputStream}.
     *
     * @throws ControlledException
     */
    public InputStream wrapInputStream(InputStream source) throws ControlledException {
        // The IV must be consumed first so the cipher stream starts at the ciphertext.
        final byte[] initializationVector = readInitializationVector(source);
        final Cipher cipher = provider.getDecryptionCipher(initializationVector);

        return new CipherInputStream(source, cipher);
    }

    @Override
    public void clear() {
        // Deleting the key makes all data encrypted so far undecryptable.
        provider.deleteSecretKey();
    }

    /**
     * Encryption is performed by the returned {@link OutputStream}.
     *
     * @throws ControlledException
     */
    public OutputStream wrapOutputStream(OutputStream target) throws ControlledException {
        try {
            final Cipher cipher = provider.getEncryptionCipher();
            // Writes the cipher's generated IV ahead of the ciphertext; decryption reads these
            // leading bytes back as its IV, so the two layouts must stay in step.
            target.write(cipher.getIV());

            return new CipherOutputStream(target, cipher);
        } catch (IOException e) {
            throw builder(defaultError())
                .setMessage("Cannot wrap output stream with cipher stream.")
                .setCause(e)
                .build();
        }
    }

    @Override
    public byte[] encrypt(byte[] data) throws ControlledException {
        final ByteArrayOutputStream out = new ByteArrayOutputStream();

        try {
            final OutputStream s = wrapOutputStream(out);
            s.write(data);
            // Closing the cipher stream flushes the final padded block; reading the buffer before
            // this would lose the tail of the ciphertext.
            s.close();
            return out.toByteArray();
        } catch (IOException e) {
            throw builder(defaultError())
                .setMessage("Cannot encrypt byte array.")
                .setCause(e)
                .build();
        } finally {
            closeQuietly(out);
        }
    }

    @Override
    public byte[] decrypt(byte[] data) throws ControlledException {
        try {
            final InputStream in = wrapInputStream(new ByteArrayInputStream(data));
            return readBytes(in);
        } catch (IOException e) {
            throw builder(defaultError())
                .setMessage("Cannot decrypt byte array.")
                .setCause(e)
                .build();
        }
    }
}
