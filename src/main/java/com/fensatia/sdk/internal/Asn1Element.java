/*
 * Wraps one WriterFactory and hands it back from values(); nothing is copied or checked, so a null
 * set comes back as null.
 */
package com.fensatia.sdk.internal;

/**
 * One relative distinguished name of an EncodedSequence: the set of its type-and-value pairs.
 */
public final class Asn1Element extends AbstractAsn1Encodable {
    private final WriterFactory set;

    public Asn1Element(WriterFactory set) {
        this.set = set;
    }

    @Override
    public final LiteMessage values() {
        return this.set;
    }
}
