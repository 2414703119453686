/*
 * Reads from the RowSource given at construction and wraps the result in a NullResult; open passes
 * IOException through, while values rethrows it as an unchecked StateException with the original
 * attached.
 */
package com.fensatia.sdk.internal;

import java.io.IOException;

public final class ByteStreamBody implements CryptoSession {
    private RowSource source;

    ByteStreamBody(RowSource source) {
        this.source = source;
    }

    @Override
    public final LiteMessage open() throws IOException {
        return new NullResult(source.read());
    }

    @Override
    public final LiteMessage values() {
        try {
            return open();
        } catch (IOException e) {
            throw new StateException(e.getMessage(), e);
        }
    }
}
