/*
 * Holds the buffer, its fill count, the direction and the block cipher as protected state, which
 * this class reads but never sets.
 */
package com.fensatia.sdk.internal;

/**
 * Base of a block cipher that buffers input up to a whole block (PaddedBufferedCipher extends it).
 * Written from its subclass: the state it reads and the operations it overrides.
 */
public abstract class BufferingBlockCipher {
    protected byte[] buffer;
    protected int bufferOffset;
    protected boolean encrypting;
    protected BlockCipher3 cipher;

    public int getBlockSize() {
        return cipher.getBlockSize();
    }

    /** Clears the buffered bytes and resets the underlying cipher. */
    public void reset() {
        // Needs buffer and cipher to be assigned first, since this class never sets them; the
        // buffered bytes are zeroed, not just forgotten.
        for (int i = 0; i < buffer.length; i++) {
            buffer[i] = 0;
        }
        bufferOffset = 0;
        cipher.reset();
    }

    public abstract void init(boolean encrypting, ChainedBytes params);

    public abstract int getOutputSize(int inputLen);

    public abstract int getUpdateOutputSize(int inputLen);

    public abstract int processBytes(byte[] in, int inOff, int len, byte[] out);

    public abstract int doFinal(byte[] out, int outOff);
}
