/*
 * Counts the remaining bytes down on every read path and calls finish when the count reaches zero,
 * which happens at once for a zero length. After that, reads return -1 without touching the
 * source.
 */
package com.fensatia.sdk.internal;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;

/**
 * The contents of a definite-length element: reads exactly the given number of bytes from the
 * source, the counterpart of TerminatedInputStream for elements whose length is known; readAll
 * returns what is left. Written from its caller (InputStreamContent).
 */
final class ByteStream extends LimitedInputStream {
    private int remaining;

    ByteStream(InputStream source, int length) {
        super(source, length);
        this.remaining = length;
        if (length == 0) {
            finish();
        }
    }

    @Override
    public final int read() throws IOException {
        if (this.remaining == 0) {
            return -1;
        }
        int b = this.source.read();
        if (b < 0) {
            throw new EOFException("DEF length " + getLimit() + " object truncated by " + this.remaining);
        }
        if (--this.remaining == 0) {
            finish();
        }
        return b;
    }

    @Override
    public final int read(byte[] buffer, int offset, int length) throws IOException {
        if (this.remaining == 0) {
            return -1;
        }
        // Never asks the source for more than remains: with 5 left, a request for 100 bytes reads
        // at most 5, so the bytes that follow stay in the source.
        int read = this.source.read(buffer, offset, Math.min(length, this.remaining));
        if (read < 0) {
            throw new EOFException("DEF length " + getLimit() + " object truncated by " + this.remaining);
        }
        this.remaining -= read;
        if (this.remaining == 0) {
            finish();
        }
        return read;
    }

    /**
     * Reads the rest of the contents; a source that ends early throws EOFException.
     */
    final byte[] readAll() throws IOException {
        byte[] bytes = new byte[this.remaining];
        int done = 0;
        // The source may return fewer bytes than asked, so this loops until the array is full or
        // the source ends.
        while (done < bytes.length) {
            int read = this.source.read(bytes, done, bytes.length - done);
            if (read < 0) {
                // The message gives the bytes still missing: with 10 expected and 4 read, it ends
                // in "truncated by 6".
                throw new EOFException("DEF length " + getLimit() + " object truncated by " + (bytes.length - done));
            }
            done += read;
        }
        this.remaining = 0;
        finish();
        return bytes;
    }
}
