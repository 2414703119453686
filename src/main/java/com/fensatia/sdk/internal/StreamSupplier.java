/*
 * Supplies LiteMessage values by wrapping each read of a RowSource in a new ValueIterator.
 */
package com.fensatia.sdk.internal;

import java.io.IOException;

public final class StreamSupplier implements SessionContext {
    private RowSource source;

    StreamSupplier(RowSource source) {
        this.source = source;
    }

    @Override
    public final LiteMessage open() throws IOException {
        return new ValueIterator(source.read());
    }

    @Override
    public final LiteMessage values() {
        try {
            return this.open();
        } catch (IOException e) {
            // The IOException is replaced by an unchecked exception that keeps only its message,
            // not its cause.
            throw new IllegalStateException(e.getMessage());
        }
    }
}
