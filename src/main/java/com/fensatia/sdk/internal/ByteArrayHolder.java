package com.fensatia.sdk.internal;

/**
 * Data holder for byte arrays.
 *
 */
public final class ByteArrayHolder implements ChainedBytes {

    private byte[] data;

    /*
     * Create a new holder with a copy of the given data.
     */
    public ByteArrayHolder(final byte[] data) {
        // Throws NullPointerException if data is null. The holder keeps its own copy, so later
        // changes to the caller's array do not affect it.
        this(data, data.length);
    }

    /*
     * Create a new holder with a copy of the given data and length.
     */
    private ByteArrayHolder(byte[] data, int length) {
        this.data = new byte[length];

        System.arraycopy(data, 0, this.data, 0, length);

    }

    /**
     * Get the data held by this holder.
     *
     * @return this holder's data
     *
     */
    public final byte[] getData() {
        // Returns the internal array itself. Changes made by callers alter the held data.
        return data;
    }

}
