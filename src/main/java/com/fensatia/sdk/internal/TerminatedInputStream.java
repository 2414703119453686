/*
 * Reads through LimitedInputStream with the given limit and ends the stream at a marker of two
 * zero bytes, always holding two bytes ahead of what it returns. The constructor fills this
 * lookahead, and read() returns the older lookahead byte while pulling a new one from the source.
 * checkEnd marks the stream terminated and calls finish once, when detection is enabled and both
 * lookahead bytes are zero. With enabled cleared, bulk reads copy source bytes after the two
 * lookahead bytes.
 */
package com.fensatia.sdk.internal;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;

// Holds two bytes of lookahead; two consecutive zero bytes mark the end of the stream.
final class TerminatedInputStream extends LimitedInputStream {
    private int pendingFirst;
    private int pendingSecond;
    private boolean terminated = false;
    boolean enabled = true;

    TerminatedInputStream(InputStream inputStream, int limit) throws IOException {
        super(inputStream, limit);
        this.pendingFirst = inputStream.read();
        int read = inputStream.read();
        this.pendingSecond = read;
        // A source with fewer than two bytes cannot hold the marker, so construction fails with
        // EOFException.
        if (read < 0) {
            throw new EOFException();
        }
        checkEnd();
    }

    @Override
    public final int read() throws IOException {
        if (checkEnd()) {
            return -1;
        }
        // Example: with lookahead 7,0 and a source byte of 0, this call returns 7, the lookahead
        // becomes 0,0, and the next call ends the stream.
        int read = this.source.read();
        if (read >= 0) {
            int value = this.pendingFirst;
            this.pendingFirst = this.pendingSecond;
            this.pendingSecond = read;
            return value;
        }
        throw new EOFException();
    }

    final boolean checkEnd() {
        if (!this.terminated && this.enabled && this.pendingFirst == 0 && this.pendingSecond == 0) {
            this.terminated = true;
            finish();
        }
        return this.terminated;
    }

    @Override
    public final int read(byte[] buffer, int offset, int length) throws IOException {
        // While detection is enabled, or when the request is under 3 bytes, reading falls back to
        // the parent's read.
        if (this.enabled || length < 3) {
            return super.read(buffer, offset, length);
        }
        if (this.terminated) {
            return -1;
        }
        // Source bytes fill the buffer after two slots kept for the lookahead, and the lookahead
        // is then refilled, so the count returned includes those two bytes.
        int read = this.source.read(buffer, offset + 2, length - 2);
        if (read >= 0) {
            buffer[offset] = (byte) this.pendingFirst;
            buffer[offset + 1] = (byte) this.pendingSecond;
            this.pendingFirst = this.source.read();
            this.pendingSecond = this.source.read();
            if (this.pendingSecond >= 0) {
                return read + 2;
            }
            throw new EOFException();
        }
        throw new EOFException();
    }
}
