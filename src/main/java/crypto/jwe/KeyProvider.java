/*
 * Supplies an EncryptionKey on request, reporting failures as ControlledException.
 */
package crypto.jwe;

import app.errors2.ControlledException;

import crypto.jwe.JweEncrypter.EncryptionKey;

public interface KeyProvider {

    /**
     * Provides key
     */
    EncryptionKey get() throws ControlledException;
}
