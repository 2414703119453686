package app.security.crypto;

import app.errors2.ControlledException;
import app.reset.AppListener;

/**
 * Encrypts and decrypts {@code byte} arrays in a secure way.
 **/
public interface ByteEncryptor extends AppListener {

    /**
     * Encrypts the given {@code data} according to the underlying encryption implementation.
     *
     * @param data the data to encrypt
     * @return the encrypted data
     * @throws ControlledException
     */
    byte[] encrypt(byte[] data) throws ControlledException;

    /**
     * Decrypts the given {@code data} according to the underlying encryption implementation.
     *
     * @param data the data to decrypt
     * @return the decrypted data
     * @throws ControlledException
     */
    public byte[] decrypt(byte[] data) throws ControlledException;

}
