/*
 * Block cipher contract: report sizes, initialise with direction and key, then process data.
 */
package com.fensatia.sdk.internal;

public interface BlockCipher {
    int blockSize();

    int keySize();

    void init(boolean encrypting, ChainedBytes key);

    byte[] process(byte[] data, int offset, int length);
}
