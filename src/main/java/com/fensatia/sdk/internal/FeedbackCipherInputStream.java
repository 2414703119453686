/*
 * Decrypts a stream in 8-byte blocks with KeySchedule and BlockCipherCore. When mode is 2, each
 * block is XOR-chained with the previous ciphertext block. The final block is trimmed by the
 * padding count held in its last byte. fillBuffer keeps one byte of lookahead so it knows which
 * block is last, and every read, available and skip goes through it. I/O failures are rethrown
 * unchecked through sneakyThrow.
 */
package com.fensatia.sdk.internal;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class FeedbackCipherInputStream extends FilterInputStream {
    /**
     * Integer.MAX_VALUE means no lookahead byte has been fetched yet; otherwise this holds the
     * next source byte, or -1 at end.
     */
    private int nextByte = Integer.MAX_VALUE;
    private final int blockSize;
    private byte[] block;
    /**
     * In mode 2, holds the previous ciphertext block, starting as the first 8 bytes of iv.
     */
    private byte[] feedback;
    private byte[] savedFeedback;
    private int[] cipherWords;
    /**
     * Bytes block[position..limit-1] are still unread; position 8 forces a new block on the next
     * fillBuffer.
     */
    private int position;
    private int limit;
    private int mode;
    private KeySchedule cipher;

    @Override
    public final int read() {
        fillBuffer();
        int pos = position;
        if (pos >= limit) {
            return -1;
        }
        byte[] buf = block;
        position = pos + 1;
        return buf[pos] & 0xff;
    }

    @Override
    public final int read(byte[] dest, int offset, int len) {
        int end = offset + len;
        for (int i = offset; i < end; i++) {
            fillBuffer();
            int pos = position;
            if (pos >= limit) {
                // EOF reached
                if (i == offset) {
                    return -1;
                }
                // Counts the bytes copied: offset 2 and len 5 (end 7), reaching end of data at i
                // 5, returns 3.
                return len - (end - i);
            }
            byte[] buf = block;
            position = pos + 1;
            dest[i] = buf[pos];
        }
        return len;
    }

    public FeedbackCipherInputStream(InputStream input, int[] keyWords,
                                     byte[] iv, int blockSizeParam,
                                     boolean enabled, int mode) throws IOException {
        super(input);
        // clamp to the range 3..16
        blockSize = Math.min(Math.max(blockSizeParam, 3), 16);
        block = new byte[8];
        feedback = new byte[8];
        savedFeedback = new byte[8];
        cipherWords = new int[2];
        // Both start at 8 so the first fillBuffer loads a block.
        position = 8;
        limit = 8;
        this.mode = mode;
        if (mode == 2) {
            System.arraycopy(iv, 0, feedback, 0, 8);
        }
        cipher = new KeySchedule(keyWords, blockSize, true);
    }

    private void decryptBlock() {
        if (mode == 2) {
            // Keeps this ciphertext block so it can become the feedback for the next one.
            System.arraycopy(block, 0, savedFeedback, 0, block.length);
        }
        // Extract two 32-bit big-endian words from block
        int w0 = ((block[0] << 24) & 0xFF000000) +
                ((block[1] << 16) & 0xFF0000) +
                ((block[2] << 8) & 0xFF00) +
                (block[3] & 0xFF);
        int w1 = ((block[4] << 24) & 0xFF000000) +
                ((block[5] << 16) & 0xFF0000) +
                ((block[6] << 8) & 0xFF00) +
                (block[7] & 0xFF);

        BlockCipherCore.processBlock(w0, w1, false, blockSize, cipher.roundKeys, cipher.substitutionTables, cipherWords);
        w0 = cipherWords[0];
        w1 = cipherWords[1];

        // Write the result back to block
        block[0] = (byte) (w0 >> 24);
        block[1] = (byte) (w0 >> 16);
        block[2] = (byte) (w0 >> 8);
        block[3] = (byte) w0;
        block[4] = (byte) (w1 >> 24);
        block[5] = (byte) (w1 >> 16);
        block[6] = (byte) (w1 >> 8);
        block[7] = (byte) w1;

        // Apply feedback XOR if needed
        if (mode == 2) {
            for (int i = 0; i < 8; i++) {
                // Plaintext is the decrypted block XOR the previous ciphertext; feedback then
                // advances to this block's ciphertext.
                block[i] ^= feedback[i];
            }
            System.arraycopy(savedFeedback, 0, feedback, 0, savedFeedback.length);
        }
    }

    private int fillBuffer() {
        try {
            if (nextByte == Integer.MAX_VALUE) {
                nextByte = in.read();
            }
            if (position == 8) {
                block[0] = (byte) nextByte;
                if (nextByte < 0) {
                    // Reached for an empty source, or after a final block whose last byte is 0,
                    // because limit stays 8 and position reaches 8 again.
                    throw new IllegalStateException("unexpected block size");
                }
                int read = 1;
                do {
                    // Loops because read may return fewer bytes than asked.
                    int r = in.read(block, read, 8 - read);
                    if (r <= 0) {
                        break;
                    }
                    read += r;
                } while (read < 8);
                if (read < 8) {
                    throw new IllegalStateException("unexpected block size");
                }
                decryptBlock();
                // Lookahead: -1 here marks the just-decrypted block as the last one, and its last
                // byte b leaves 8 - b readable bytes; for example, 3 gives 5.
                nextByte = in.read();
                position = 0;
                // on the last block, drop the padding bytes
                limit = (nextByte < 0) ? (8 - (block[7] & 0xff)) : 8;
            }
            return limit;
        } catch (IOException ex) {
            throw sneakyThrow(ex);
        }
    }

    @Override
    public final int available() {
        fillBuffer();
        // Counts only what is left of the current decrypted block, not the rest of the source.
        return limit - position;
    }

    @Override
    public final boolean markSupported() {
        return false;
    }

    @Override
    public final long skip(long n) {
        // Skips by reading one byte at a time, stopping early at end of data.
        long count = 0;
        while (count < n) {
            int r = read();
            if (r == -1) {
                break;
            }
            count++;
        }
        return count;
    }

    // rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
