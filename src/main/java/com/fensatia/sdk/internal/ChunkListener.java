/*
 * Callback pair receiving byte arrays, one for input, one for output.
 */
package com.fensatia.sdk.internal;

public interface ChunkListener {
    void onInput(byte[] data);

    void onOutput(byte[] data);
}
