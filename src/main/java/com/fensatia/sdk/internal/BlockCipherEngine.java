/*
 * init derives the hash key by encrypting a zero block, and derives the first counter block from
 * the nonce. doFinal runs counter mode from the block after that one and masks the GHASH result
 * with the encryption of the first block. The other methods read hashKey and counter0, which stay
 * null until init has run, so init must come first. Input waits in the byte stream until doFinal
 * empties it.
 */
package com.fensatia.sdk.internal;

import java.io.ByteArrayOutputStream;

/**
 * Galois/Counter Mode (NIST SP 800-38D) over a 16-byte block cipher, initialised with a
 * CipherParams (key, nonce, additional authenticated data, tag length). Input is collected by
 * processBytes; doFinal encrypts and appends the tag, or checks the tag and decrypts, so all output
 * comes from doFinal. The CipherEngine names run the same two steps. Written from its callers
 * (AesKeyGenerator, SessionCipher, GcmCipherEngine).
 */
public final class BlockCipherEngine implements CipherEngine {
    /**
     * GHASH and the counter blocks are 128 bits wide, so a cipher with any other block size is
     * refused at construction.
     */
    private static final int BLOCK_SIZE = 16;

    private final BlockCipher3 cipher;
    private final ByteArrayOutputStream buffer = new ByteArrayOutputStream();
    private byte[] hashKey;
    private byte[] counter0;
    private byte[] associatedText;

    public boolean forEncryption;
    /** Length of the authentication tag in bytes. */
    public int macSize;
    /** Count of input bytes held until doFinal. */
    public int bufferOffset;

    public BlockCipherEngine(BlockCipher3 cipher) {
        if (cipher.getBlockSize() != BLOCK_SIZE) {
            throw new IllegalArgumentException("cipher required with a block size of " + BLOCK_SIZE + ".");
        }
        this.cipher = cipher;
    }

    @Override
    public final void init(boolean forEncryption, ChainedBytes params) {
        if (!(params instanceof CipherParams)) {
            throw new IllegalArgumentException("invalid parameters passed to GCM");
        }
        CipherParams gcmParams = (CipherParams) params;
        int tagBits = gcmParams.tagBits;
        // The tag is 4 to 16 whole bytes: 96 bits gives macSize 12, while 100 (not a byte
        // multiple) or 24 (too short) is refused.
        if (tagBits < 32 || tagBits > 128 || tagBits % 8 != 0) {
            throw new IllegalArgumentException("Invalid value for MAC size: " + tagBits);
        }
        byte[] nonce = gcmParams.getIv();
        if (nonce == null || nonce.length < 1) {
            throw new IllegalArgumentException("IV must be at least 1 byte");
        }
        this.forEncryption = forEncryption;
        this.macSize = tagBits / 8;
        // The params' getKey() value is authenticated as additional data; null becomes an empty
        // array, so ghash never sees null.
        this.associatedText = gcmParams.getKey() == null ? new byte[0] : gcmParams.getKey();

        // The block cipher always runs forwards: GCM decrypts by encrypting the counter blocks.
        this.cipher.init(true, gcmParams.cipher);
        this.hashKey = new byte[BLOCK_SIZE];
        // The hash key H is the encryption of the all-zero block, done in place.
        this.cipher.processBlock(this.hashKey, 0, this.hashKey, 0);

        // For a 12-byte nonce the first counter block is the nonce followed by 00 00 00 01; the
        // new array already holds zeros in bytes 12 to 14.
        if (nonce.length == 12) {
            this.counter0 = new byte[BLOCK_SIZE];
            System.arraycopy(nonce, 0, this.counter0, 0, nonce.length);
            this.counter0[BLOCK_SIZE - 1] = 1;
        } else {
            // Other nonce lengths are hashed: GHASH(nonce, zero padding, 64-bit bit length).
            this.counter0 = ghash(new byte[0], nonce);
        }

        // Re-initialising drops any input collected under the previous settings.
        this.buffer.reset();
        this.bufferOffset = 0;
    }

    @Override
    public final int getOutputSize(int length) {
        int total = length + this.bufferOffset;
        if (this.forEncryption) {
            return total + this.macSize;
        }
        // Decrypting takes the tag out of the total: with macSize 16, 40 bytes give 24 and 10
        // bytes give 0, never a negative size.
        return total < this.macSize ? 0 : total - this.macSize;
    }

    /**
     * Takes the input; GCM writes nothing before doFinal, so this returns 0.
     */
    public final int processBytes(byte[] input, int length, byte[] output) {
        // Reads from index 0 of the input and never writes to output.
        this.buffer.write(input, 0, length);
        this.bufferOffset = this.buffer.size();
        return 0;
    }

    /**
     * Encrypts the collected input and appends the tag, or checks the tag at its end and decrypts
     * the rest; returns the count of bytes written. A tag that does not match fails with
     * CipherException and writes nothing. The engine is then ready for the next message with the
     * same key and nonce.
     */
    public final int doFinal(byte[] output, int outputOffset) throws CipherException {
        byte[] data = this.buffer.toByteArray();
        this.buffer.reset();
        // The buffer is emptied before any check, so a message that fails its tag is discarded and
        // must be fed again to retry.
        this.bufferOffset = 0;

        if (this.forEncryption) {
            byte[] cipherText = applyCounter(data, data.length);
            byte[] tag = tag(cipherText);
            // The output needs room for getOutputSize bytes from outputOffset, or arraycopy throws
            // IndexOutOfBoundsException.
            System.arraycopy(cipherText, 0, output, outputOffset, cipherText.length);
            // A shorter tag is the leading macSize bytes of the full 16-byte tag.
            System.arraycopy(tag, 0, output, outputOffset + cipherText.length, this.macSize);
            return cipherText.length + this.macSize;
        }

        if (data.length < this.macSize) {
            throw new CipherException("data too short");
        }
        int cipherLength = data.length - this.macSize;
        byte[] cipherText = new byte[cipherLength];
        System.arraycopy(data, 0, cipherText, 0, cipherLength);
        // The tag covers the cipher text, so it is checked before any plaintext is produced.
        byte[] tag = tag(cipherText);
        // Compares every byte, so the time taken does not tell where a wrong tag differs.
        int difference = 0;
        for (int i = 0; i < this.macSize; i++) {
            difference |= tag[i] ^ data[cipherLength + i];
        }
        if (difference != 0) {
            throw new CipherException("mac check in GCM failed");
        }
        // Counter mode is its own inverse, so the same key stream turns the cipher text back into
        // plaintext.
        byte[] plainText = applyCounter(cipherText, cipherLength);
        System.arraycopy(plainText, 0, output, outputOffset, cipherLength);
        return cipherLength;
    }

    /**
     * CipherEngine's name for processBytes.
     */
    @Override
    public final int doFinal(byte[] input, int length, byte[] output) {
        return processBytes(input, length, output);
    }

    /**
     * CipherEngine's name for doFinal; a tag that does not match fails with
     * IllegalStateException, whose cause is the CipherException.
     */
    @Override
    public final int update(byte[] output, int outputOffset) {
        try {
            return doFinal(output, outputOffset);
        } catch (CipherException e) {
            throw new IllegalStateException(e.getMessage(), e);
        }
    }

    /*
     * XORs the data with the key stream of the counter blocks that follow the first one.
     */
    private byte[] applyCounter(byte[] data, int length) {
        byte[] result = new byte[length];
        // Works on a copy because counter0 must stay intact for the tag; the increment before each
        // block makes the data start at the second counter block.
        byte[] counter = this.counter0.clone();
        byte[] keyStream = new byte[BLOCK_SIZE];
        for (int offset = 0; offset < length; offset += BLOCK_SIZE) {
            increment(counter);
            this.cipher.processBlock(counter, 0, keyStream, 0);
            // The last block may be partial: 20 bytes use 16 key stream bytes and then 4, and the
            // other 12 are dropped.
            int n = Math.min(BLOCK_SIZE, length - offset);
            for (int i = 0; i < n; i++) {
                result[offset + i] = (byte) (data[offset + i] ^ keyStream[i]);
            }
        }
        return result;
    }

    /*
     * The full 16-byte tag: GHASH over the additional data and the cipher text, masked with the
     * encrypted first counter block.
     */
    private byte[] tag(byte[] cipherText) {
        byte[] hash = ghash(this.associatedText, cipherText);
        byte[] mask = new byte[BLOCK_SIZE];
        this.cipher.processBlock(this.counter0, 0, mask, 0);
        for (int i = 0; i < BLOCK_SIZE; i++) {
            hash[i] ^= mask[i];
        }
        return hash;
    }

    private byte[] ghash(byte[] associated, byte[] text) {
        byte[] x = new byte[BLOCK_SIZE];
        absorb(x, associated);
        absorb(x, text);
        byte[] lengths = new byte[BLOCK_SIZE];
        // Lengths go in as bits, 64 bits each: 20 bytes of additional data become 160.
        writeLong((long) associated.length * 8, lengths, 0);
        writeLong((long) text.length * 8, lengths, 8);
        for (int i = 0; i < BLOCK_SIZE; i++) {
            x[i] ^= lengths[i];
        }
        multiplyByHashKey(x);
        return x;
    }

    /*
     * Adds the data block by block, the last one padded with zeros.
     */
    private void absorb(byte[] x, byte[] data) {
        // Empty data absorbs no block, so with no additional data GHASH starts straight with the
        // text.
        for (int offset = 0; offset < data.length; offset += BLOCK_SIZE) {
            int n = Math.min(BLOCK_SIZE, data.length - offset);
            for (int i = 0; i < n; i++) {
                x[i] ^= data[offset + i];
            }
            multiplyByHashKey(x);
        }
    }

    /*
     * x = x * H in GF(2^128), with GCM's bit order (the first bit is the lowest power) and the
     * reduction polynomial x^128 + x^7 + x^2 + x + 1.
     */
    private void multiplyByHashKey(byte[] x) {
        byte[] product = new byte[BLOCK_SIZE];
        byte[] v = this.hashKey.clone();
        for (int i = 0; i < 128; i++) {
            // Bit i is read from the most significant end of byte i / 8, so i = 0 is the top bit
            // of x[0].
            if (((x[i >> 3] >> (7 - (i & 7))) & 1) != 0) {
                for (int j = 0; j < BLOCK_SIZE; j++) {
                    product[j] ^= v[j];
                }
            }
            // Shifting v right one bit multiplies it by x in this bit order; a bit pushed out of
            // v[15] is reduced by XORing 0xe1 into v[0].
            boolean lowBit = (v[BLOCK_SIZE - 1] & 1) != 0;
            for (int j = BLOCK_SIZE - 1; j > 0; j--) {
                v[j] = (byte) (((v[j] & 0xff) >>> 1) | ((v[j - 1] & 1) << 7));
            }
            v[0] = (byte) ((v[0] & 0xff) >>> 1);
            if (lowBit) {
                v[0] ^= (byte) 0xe1;
            }
        }
        System.arraycopy(product, 0, x, 0, BLOCK_SIZE);
    }

    /*
     * Adds one to the last four bytes of the counter block, modulo 2^32.
     */
    private static void increment(byte[] counter) {
        for (int i = BLOCK_SIZE - 1; i >= BLOCK_SIZE - 4; i--) {
            // A byte that is not zero after the increment ends the carry: 00 00 00 ff becomes 00
            // 00 01 00, and ff ff ff ff wraps to zeros without touching byte 11.
            if (++counter[i] != 0) {
                break;
            }
        }
    }

    private static void writeLong(long value, byte[] output, int offset) {
        // Writes the 64-bit value big-endian, high 32 bits first.
        BigEndianInts.writeInt((int) (value >>> 32), output, offset);
        BigEndianInts.writeInt((int) value, output, offset + 4);
    }
}
