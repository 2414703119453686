/*
 * Receives the decrypted plaintext of a compact JWE as a string.
 */
package com.fensatia.sdk.internal;

/**
 * Takes the payload that JweDecrypter has decrypted from a compact JWE. Written from its caller
 * (JweDecrypter).
 */
public interface KeyLookup {
    void handle(String payload);
}
