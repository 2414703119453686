/*
 * Declares a cipher that is set up for one direction with a key and then run through update and
 * doFinal.
 */
package com.fensatia.sdk.internal;

public interface CipherEngine {

    void init(boolean forEncryption, ChainedBytes currentKey);

    int getOutputSize(int length);

    int update(byte[] input, int length);

    int doFinal(byte[] input, int i, byte[] output);
}
