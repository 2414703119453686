/*
 * Holds a private copy of a byte array together with a link to another ChainedBytes, forming one
 * node of a chain; getData returns that copy directly.
 */
package com.fensatia.sdk.internal;

public final class ByteChunk implements ChainedBytes {
    private byte[] data;
    public ChainedBytes delegate;

    public ByteChunk(ChainedBytes chainedBytes, byte[] data) {
        this(chainedBytes, data, data.length);
    }

    /**
     * Copies the first length bytes, so later changes to the caller's array do not reach this
     * chunk.
     */
    private ByteChunk(ChainedBytes chainedBytes, byte[] data, int length) {
        this.data = new byte[length];
        this.delegate = chainedBytes;
        System.arraycopy(data, 0, this.data, 0, length);
    }

    public final byte[] getData() {
        return this.data;
    }
}
