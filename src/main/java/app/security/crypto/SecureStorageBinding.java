/*
 * Implements SecureStorage, keeping the given StreamSource in its only field.
 */
package app.security.crypto;

import device2.StreamSource;

public class SecureStorageBinding implements SecureStorage{
   private final StreamSource source;

    public SecureStorageBinding(StreamSource source) {
        this.source = source;
    }
}
