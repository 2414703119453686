package com.fensatia.sdk.internal;

import java.io.IOException;

/**
 * A parser over an encoded stream that its element parsers read from: the next element, the
 * remaining elements as a vector, or a tagged element. Written from its callers (StreamSource,
 * StreamAdapter, StreamSupplier, ByteStreamBody, ChainedInputStream, DeferredState).
 */
public interface RowSource {
    /**
     * Reads the remaining elements into a vector.
     */
    Asn1EncodableVector read() throws IOException;

    /**
     * Reads the next element, or null at the end.
     */
    ValueHolder next() throws IOException;

    /**
     * Reads a tagged element with the given constructed flag and tag number.
     */
    LiteMessage load(boolean constructed, int tagNumber) throws IOException;
}
