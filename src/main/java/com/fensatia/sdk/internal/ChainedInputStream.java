/*
 * Presents the streams handed out by a RowSource as one continuous stream. Each source is opened
 * only when needed, and the next is taken when the current one reports end. Both read methods
 * share the started flag and the current stream. started stays true until the first stream opens.
 * Once the sources run out, current is set to null, so later calls return -1 without asking the
 * source again.
 */
package com.fensatia.sdk.internal;

import java.io.IOException;
import java.io.InputStream;

/**
 * Reads from multiple input streams.
 *
 */
final class ChainedInputStream extends InputStream {

    private final RowSource sources;
    private InputStream current;
    private boolean started;

    ChainedInputStream(RowSource sources) {
        this.started = true;
        this.sources = sources;
    }

    @Override
    public final int read()
            throws IOException {
        if (current == null) {
            if (!started) {
                return -1;
            } else {
                StreamSource3 next = (StreamSource3) sources.next();
                if (next == null) {
                    return -1;
                }

                started = false;
                current = next.openStream();
            }
        }

        while (true) {
            int b = current.read();
            if (b >= 0) {
                return b;
            }

            StreamSource3 next = (StreamSource3) sources.next();
            if (next == null) {
                current = null;

                return -1;
            }

            current = next.openStream();
        }
    }

    @Override
    public final int read(byte[] b, int off, int len)
            throws IOException {
        int read = 0;

        if (current == null) {
            if (!started) {
                return -1;
            } else {
                StreamSource3 next = (StreamSource3) sources.next();
                if (next == null) {
                    return -1;
                }

                started = false;
                current = next.openStream();
            }
        }

        while (true) {
            // A read that returns zero bytes just loops again. A len of zero therefore returns 0
            // at once.
            int readThisTime = current.read(b, off + read, len - read);
            if (readThisTime >= 0) {
                read += readThisTime;
                if (read == len) {
                    return read;
                }
            } else {
                StreamSource3 next = (StreamSource3) sources.next();
                if (next == null) {
                    current = null;

                    // Bytes gathered from earlier streams are returned before end is reported, and
                    // -1 comes only when this call got nothing.
                    return read > 0 ? read : -1;
                }

                current = next.openStream();
            }
        }
    }

}
