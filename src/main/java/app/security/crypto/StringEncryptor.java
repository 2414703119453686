package app.security.crypto;

import app.errors2.ControlledException;
import app.reset.AppListener;

/**
 * Encrypts and decrypts {@link String} instances in a secure way.
 **/
public interface StringEncryptor extends AppListener {

    /**
     * Encrypts the given {@code value} according to the underlying encryption implementation.
     *
     * @param value the string to encrypt
     * @return the encrypted string
     * @throws ControlledException
     */
    String encrypt(String value) throws ControlledException;

    /**
     * Decrypts the given {@code value} according to the underlying encryption implementation.
     *
     * @param value the string to decrypt
     * @return the decrypted string
     * @throws ControlledException
     */
    public String decrypt(String value) throws ControlledException;

}
