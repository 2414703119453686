/*
 * Collects writes in memory and pushes them to a wrapped stream on flush, then empties the buffer;
 * close flushes any pending bytes before closing the wrapped stream.
 */
package com.fensatia.sdk.internal;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public final class FlushingOutputStream extends ByteArrayOutputStream {
    protected OutputStream out;

    public FlushingOutputStream(OutputStream out) {
        this.out = out;
    }

    @Override
    public final void close() throws IOException {
        try {
            if (this.count > 0) {
                flush();
            }
        } finally {
            // Sits in finally so the wrapped stream is closed even when the flush throws.
            this.out.close();
        }
    }

    @Override
    public final void flush() throws IOException {

        this.out.write(this.buf, 0, this.count);
        this.out.flush();
        // Resetting count makes the next flush send only bytes written after this one.
        this.count = 0;
    }
}
