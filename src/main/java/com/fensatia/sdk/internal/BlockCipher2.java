/*
 * One call takes the input array with a length and returns the transformed bytes, or fails with
 * IOException.
 */
package com.fensatia.sdk.internal;

import java.io.IOException;

/**
 * A symmetric cipher set up with its mode, key and IV, that transforms a whole message at once.
 * Written from its implementor (SymmetricCipher).
 */
public interface BlockCipher2 {
    byte[] transform(byte[] input, int length) throws IOException;
}
