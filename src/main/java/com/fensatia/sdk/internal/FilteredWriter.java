/*
 * Encodes its entries as one length-prefixed element: tag byte 49, the summed content length, then
 * each entry in turn. The length is computed once and cached, so writeTo and getSerializedSize
 * report the same figure.
 */
package com.fensatia.sdk.internal;

import java.io.IOException;
import java.util.Enumeration;

public final class FilteredWriter extends WriterFactory {
    private int cachedLength = -1;

    public FilteredWriter() {
    }

    public FilteredWriter(Asn1EncodableVector vector) {
        super(vector);
    }

    // Sums the encoded lengths of all entries once and caches the result.
    private int calculateLength() throws IOException {
        // A negative cache means not yet computed; later calls reuse the sum, so entries must not
        // change once a length has been asked for.
        if (this.cachedLength < 0) {
            int total = 0;
            Enumeration elements = entries.elements();
            while (elements.hasMoreElements()) {
                total += ((ValueHolder) elements.nextElement()).values().getDefaultInstance().getSerializedSize();
            }
            this.cachedLength = total;
        }
        return this.cachedLength;
    }

    @Override
    final void writeTo(Asn1Writer writer) throws IOException {
        Asn1Writer wrapWriter = writer.wrapWriter();
        int calculateLength = calculateLength();
        writer.writeByte(49);
        writer.writeVarint(calculateLength);
        Enumeration elements = entries.elements();
        while (elements.hasMoreElements()) {
            wrapWriter.writeObject((ValueHolder) elements.nextElement());
        }
    }

    @Override
    final int getSerializedSize() throws IOException {
        int calculateLength = calculateLength();
        // One tag byte, the length field's bytes and the content; for 10 content bytes that is 1 +
        // bytesNeeded(10) + 10.
        return StreamUtil.bytesNeeded(calculateLength) + 1 + calculateLength;
    }
}
