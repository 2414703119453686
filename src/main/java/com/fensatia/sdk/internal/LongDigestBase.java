/*
 * Implements the 64-bit SHA-2 compression around a subclass's initial hash value. update packs
 * bytes big-endian into 64-bit words; when the sixteenth word arrives, processWord calls
 * processBlock. processBlock expands the schedule to eighty words, runs the rounds and adds the
 * result into h1 to h8. finish pads the input and appends its length, after which the subclass
 * reads h1 to h8. K is computed once, when the class loads.
 */
package com.fensatia.sdk.internal;

import java.math.BigInteger;

/**
 * Base of the SHA-2 digests over 64-bit words (SHA-384): a 128-byte block, eighty rounds, and the
 * working state h1 to h8 that a subclass sets in reset() and reads out in doFinal(). Written from
 * its subclass Sha384Digest and the SHA-512 family of FIPS 180-4.
 */
public abstract class LongDigestBase implements CountableValues {
    private static final int BLOCK_LENGTH = 128;

    /*
     * The round constants: the first 64 bits of the fractional parts of the cube roots of the
     * first eighty primes.
     */
    private static final long[] K = roundConstants();

    /*
     * Input bytes not yet making up a whole 64-bit word.
     */
    private final byte[] wordBuffer = new byte[8];
    /**
     * Always 0 to 7 between calls, because a word is processed as soon as its eighth byte arrives.
     */
    private int wordBufferOffset;

    /*
     * Count of input bytes, low and high part.
     */
    private long byteCount1;
    /**
     * Holds only the overflow that adjustByteCounts moves up, counted in units of 2^61 bytes.
     */
    private long byteCount2;

    protected long h1, h2, h3, h4, h5, h6, h7, h8;

    private final long[] words = new long[80];
    /**
     * Index of the next of the block's sixteen words to fill.
     */
    private int wordOffset;

    protected LongDigestBase() {
        reset();
    }

    private void updateByte(byte b) {
        wordBuffer[wordBufferOffset++] = b;
        if (wordBufferOffset == wordBuffer.length) {
            processWord(wordBuffer, 0);
            wordBufferOffset = 0;
        }
        byteCount1++;
    }

    @Override
    public final void update(byte[] input, int offset, int length) {
        // Finishes a partly filled word first, so whole words can be read straight from the input.
        while (wordBufferOffset != 0 && length > 0) {
            updateByte(input[offset]);
            offset++;
            length--;
        }
        // The test is strictly greater, so the last whole word goes through updateByte, which
        // processes it in the same way.
        while (length > wordBuffer.length) {
            processWord(input, offset);
            offset += wordBuffer.length;
            length -= wordBuffer.length;
            byteCount1 += wordBuffer.length;
        }
        while (length > 0) {
            updateByte(input[offset]);
            offset++;
            length--;
        }
    }

    /**
     * Pads the input with a 0x80 byte and zeros, appends the 128-bit length in bits and processes
     * the last block.
     */
    public final void finish() {
        adjustByteCounts();
        // adjustByteCounts keeps byteCount1 below 2^61, so shifting it by 3 to get bits cannot
        // overflow. byteCount2, counted in 2^61-byte units, is already the high 64 bits of the bit
        // length. For 3 input bytes, the low part is 24 and the high part 0.
        long lowBitLength = byteCount1 << 3;
        long highBitLength = byteCount2;

        updateByte((byte) 128);
        // Zero bytes complete the current word; they also raise byteCount1, but the length was
        // already read above.
        while (wordBufferOffset != 0) {
            updateByte((byte) 0);
        }

        // With 15 words filled only one slot is left, too few for the two length words. So this
        // block is processed with zeros after the padding, and the length goes into a fresh block.
        if (wordOffset > 14) {
            processBlock();
        }
        // The words between the padding and index 14 are still zero from the last clear.
        words[14] = highBitLength;
        words[15] = lowBitLength;
        processBlock();
    }

    /**
     * Clears the counts and buffers; a subclass sets its initial hash value after calling this.
     */
    @Override
    public void reset() {
        byteCount1 = 0;
        byteCount2 = 0;
        wordBufferOffset = 0;
        for (int i = 0; i < wordBuffer.length; i++) {
            wordBuffer[i] = 0;
        }
        wordOffset = 0;
        for (int i = 0; i != words.length; i++) {
            words[i] = 0;
        }
    }

    /**
     * The block length in bytes.
     */
    @Override
    public final int values() {
        return BLOCK_LENGTH;
    }

    private void processWord(byte[] input, int offset) {
        long word = 0;
        for (int i = 0; i < 8; i++) {
            word = (word << 8) | (input[offset + i] & 0xffL);
        }
        words[wordOffset] = word;
        if (++wordOffset == 16) {
            processBlock();
        }
    }

    /*
     * Moves the top bits of the low byte count into the high one, so the bit length fits in the
     * 128-bit length field.
     */
    private void adjustByteCounts() {
        // Runs only once the count passes 2^61 - 1 bytes; below that, byteCount2 stays 0.
        if (byteCount1 > 0x1fffffffffffffffL) {
            byteCount2 += (byteCount1 >>> 61);
            byteCount1 &= 0x1fffffffffffffffL;
        }
    }

    private void processBlock() {
        adjustByteCounts();

        // Words 16 to 79 are rebuilt from the block's first sixteen words every time; only words 0
        // to 15 carry input.
        for (int t = 16; t < 80; t++) {
            long w15 = words[t - 15];
            long w2 = words[t - 2];
            long s0 = Long.rotateRight(w15, 1) ^ Long.rotateRight(w15, 8) ^ (w15 >>> 7);
            long s1 = Long.rotateRight(w2, 19) ^ Long.rotateRight(w2, 61) ^ (w2 >>> 6);
            words[t] = s1 + words[t - 7] + s0 + words[t - 16];
        }

        long a = h1;
        long b = h2;
        long c = h3;
        long d = h4;
        long e = h5;
        long f = h6;
        long g = h7;
        long h = h8;

        for (int t = 0; t < 80; t++) {
            long sum1 = Long.rotateRight(e, 14) ^ Long.rotateRight(e, 18) ^ Long.rotateRight(e, 41);
            long choice = (e & f) ^ (~e & g);
            long temp1 = h + sum1 + choice + K[t] + words[t];
            long sum0 = Long.rotateRight(a, 28) ^ Long.rotateRight(a, 34) ^ Long.rotateRight(a, 39);
            long majority = (a & b) ^ (a & c) ^ (b & c);
            long temp2 = sum0 + majority;
            h = g;
            g = f;
            f = e;
            e = d + temp1;
            d = c;
            c = b;
            b = a;
            a = temp1 + temp2;
        }

        h1 += a;
        h2 += b;
        h3 += c;
        h4 += d;
        h5 += e;
        h6 += f;
        h7 += g;
        h8 += h;

        wordOffset = 0;
        // Clearing leaves zeros in place for the padding that finish relies on.
        for (int i = 0; i < 16; i++) {
            words[i] = 0;
        }
    }

    private static long[] roundConstants() {
        long[] constants = new long[80];
        int found = 0;
        for (int candidate = 2; found < constants.length; candidate++) {
            // isProbablePrime(50) is certain enough for candidates no larger than 409, the
            // eightieth prime. For 2, the root is about 1.26 times 2^64, and longValue drops the
            // leading 1 to keep only the fraction.
            if (BigInteger.valueOf(candidate).isProbablePrime(50)) {
                // The integer cube root of p * 2^192 is the cube root of p with 64 fraction bits;
                // its low 64 bits are the fractional part.
                constants[found++] = cubeRoot(BigInteger.valueOf(candidate).shiftLeft(192)).longValue();
            }
        }
        return constants;
    }

    private static BigInteger cubeRoot(BigInteger n) {
        // Newton's method from above, which ends on the floor of the cube root.
        BigInteger x = BigInteger.ONE.shiftLeft(n.bitLength() / 3 + 1);
        while (true) {
            BigInteger next = x.shiftLeft(1).add(n.divide(x.multiply(x))).divide(BigInteger.valueOf(3));
            // For n = 27, x starts at 4; next is (8 + 1) / 3 = 3, then (6 + 3) / 3 = 3, which is
            // not smaller, so 3 is returned.
            if (next.compareTo(x) >= 0) {
                return x;
            }
            x = next;
        }
    }
}
