/*
 * Checked exception for cryptographic failures, built from a message and, optionally, a causing
 * exception.
 */
package com.fensatia.sdk.internal;

final class CryptoException extends Exception {

    CryptoException(String message) {
        super(message);
    }

    public CryptoException(String message, Exception cause) {
        super(message, cause);
    }

}
