/*
 * A checked exception that carries only a message, with no cause and no extra fields.
 */
package com.fensatia.sdk.internal;

/**
 * Thrown by CompactJwe when a token does not split into the five parts of a compact JWE; the
 * message says how many parts were found. Written from its callers (CompactJwe, JweDecrypter).
 */
public final class MalformedPartsException extends Exception {
    public MalformedPartsException(String message) {
        super(message);
    }
}
