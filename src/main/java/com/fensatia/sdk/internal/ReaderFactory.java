/*
 * Chooses encoders for an Asn1EncodableVector: an empty vector gets one shared static instance,
 * any non-empty one a new object built around it.
 */
package com.fensatia.sdk.internal;

final class ReaderFactory {
    static final AsnSequence EMPTY_READER = new EmptyReader();
    static final WriterFactory EMPTY_WRITER = new DerSequence3();

    static AsnSequence readerFor(Asn1EncodableVector spec) {
        return spec.items.size() > 0 ? new DerSetEncoder(spec) : EMPTY_READER;
    }

    static WriterFactory writerFor(Asn1EncodableVector spec) {
        return spec.items.size() > 0 ? new FilteredWriter(spec) : EMPTY_WRITER;
    }
}
