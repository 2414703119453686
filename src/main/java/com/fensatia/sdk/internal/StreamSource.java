package com.fensatia.sdk.internal;

import java.io.IOException;

/**
 * Creates data using a <code>RowSource</code>.
 *
 */
public final class StreamSource implements CryptoSession {

    private RowSource pageCache;

    /*
     * Construct a streamer around the given data source.
     */
    StreamSource(RowSource src) {
        pageCache = src;
    }

    /*
     * Create a new LiteMessage from this row source.
     */
    @Override
    public final LiteMessage open() throws IOException {
        // Each call reads from the row source again and returns a new message.
        return new DerSequence3(pageCache.read());
    }

    /*
     * Create a new LiteMessage from this row source, wrapping I/O errors in a
     * StateException.
     */
    @Override
    public final LiteMessage values() {
        try {
            return open();
        } catch (IOException e) {
            // The IOException is wrapped in the unchecked StateException, and the cause is kept.
            throw new StateException(e.getMessage(), e);
        }
    }
}
