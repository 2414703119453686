/*
 * Hash interface that takes input in byte ranges and writes the digest into a caller's array.
 */
package com.fensatia.sdk.internal;

public interface Hasher {
    int getDigestLength();

    int doFinal(byte[] output);

    void reset();

    void update(byte[] input, int offset, int length);
}
