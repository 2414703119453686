package com.fensatia.sdk.internal;

/**
 * Base for digests that collect their input in a small internal buffer and
 * hand full buffers to a block transform.
 */
public abstract class BlockDigest implements CountableValues {
    /*
     * Input buffer collecting bytes for the block transform.
     */
    private byte[] buffer;
    
    /*
     * Current position within the buffer.
     */
    private int bufferOffset;
    
    /*
     * Count of bytes pushed into the algorithm.
     */
    private long byteCount;
    
    /**
     * Default Constructor.
     */
    protected BlockDigest() {
        // Four bytes are buffered per block, so one block is handed to processBlock for every four
        // input bytes.
        this.buffer = new byte[4];
        this.bufferOffset = 0;
    }
    
    private void updateByte(byte b) {
        this.buffer[this.bufferOffset++] = b;
        if (this.bufferOffset == this.buffer.length) {
            this.processBlock(this.buffer, 0);
            this.bufferOffset = 0;
        }
        
        // Counts the byte even when it fills the buffer, so byteCount matches the total input.
        ++this.byteCount;
    }
    
    /**
     * Clears the byte count and the internal buffer.
     */
    @Override
    public void reset() {
        this.byteCount = 0L;
        this.bufferOffset = 0;
        
        for(int i = 0; i < this.buffer.length; ++i) {
            this.buffer[i] = 0;
        }
        
    }
    
    /**
     * Adds values to the algorithm. Each time the internal buffer is full the
     * block is processed; input larger than the buffer is processed directly.
     *
     * @param values An input is an array of <code>byte</code> values.
     * @param offset The starting point is the index within the <code>values</code>
     *               array.
     * @param length Stop processing after traversing this many elements in the
     *               <code>value</code> array starting from <code>offset</code>.
     */
    @Override
    public final void update(byte[] values, int offset, int length) {
        // Finishes any partly filled buffer first, so whole blocks can be read straight from the
        // input.
        while(this.bufferOffset != 0 && length > 0) {
            this.updateByte(values[offset]);
            ++offset;
            --length;
        }
        
        // Strictly greater, so an input of exactly one block length still goes through updateByte
        // and the buffer. For example, 9 bytes give two direct blocks and 1 buffered byte.
        while(length > this.buffer.length) {
            this.processBlock(values, offset);
            offset += this.buffer.length;
            length -= this.buffer.length;
            // Direct blocks skip updateByte, so their bytes are counted here.
            this.byteCount += (long)this.buffer.length;
        }
        
        while(length > 0) {
            this.updateByte(values[offset]);
            ++offset;
            --length;
        }
        
    }
    
    /**
     * Completes the transformation after the length has been processed.
     */
    protected abstract void finishBlock();
    
    /**
     * Pads the input with a 0x80 byte and zeros up to the buffer boundary,
     * then processes the bit length and finishes the transformation.
     */
    public final void finish() {
        // The length is taken before padding so the padding bytes are not included. For example, 3
        // bytes give 24 bits.
        long bitCount = this.byteCount << 3;
        // Writes 0x80 (-128 as a byte), then zeros until the buffer is empty again.
        this.updateByte((byte)-128);

        while(this.bufferOffset != 0) {
            this.updateByte((byte)0);
        }
        
        this.processLength(bitCount);
        this.finishBlock();
    }
    
    /**
     * Processes the length of the input taken before padding.
     *
     * @param bitLength Length of the input in bits.
     */
    protected abstract void processLength(long bitLength);
    
    /**
     * Processes one block of the input.
     *
     * @param input    An input is an array of <code>byte</code> values.
     * @param inOffset The starting point is the index within the <code>input</code>
     *                 array.
     */
    protected abstract void processBlock(byte[] input, int inOffset);

    /**
     * Get the transformation block length.
     *
     * @return The block length in bytes.
     */
    @Override
    public final int values() {
        // This fixed 64 does not match the 4-byte internal buffer.
        return 64;
    }
}
