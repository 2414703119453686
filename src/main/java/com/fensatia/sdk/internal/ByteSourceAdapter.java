/*
 * Exposes a RowSource as bytes. openStream wraps it in a new ChainedInputStream on each call, and
 * open reads that stream fully into a ChunkedOctetString.
 */
package com.fensatia.sdk.internal;

import java.io.IOException;
import java.io.InputStream;

public final class ByteSourceAdapter implements StreamSource3 {
    private RowSource source;
    ByteSourceAdapter(RowSource source) {
        this.source = source;
    }
    @Override
    public final LiteMessage open() throws IOException {
        return new ChunkedOctetString(StreamUtil.readAllBytes(openStream()));
    }
    @Override
    public final InputStream openStream() {
        return new ChainedInputStream(source);
    }
    @Override
    public final LiteMessage values() {
        try {
            // Turns the checked IOException into an unchecked StateException that keeps the cause.
            return open();
        } catch (IOException e) {
            throw new StateException("IOException converting stream to byte array: " + e.getMessage(), e);
        }
    }
}
