/*
 * Writes an encodable value by turning it into its default-instance form and letting that form
 * write itself into this stream, after rejecting null with an IOException.
 */
package com.fensatia.sdk.internal;

import java.io.IOException;
import java.io.OutputStream;

public final class AsnOutputStream extends Asn1Writer {
    public AsnOutputStream(OutputStream outputStream) {
        super(outputStream);
    }

    @Override
    public final void writeObject(ValueHolder valueHolder) throws IOException {
        if (valueHolder == null) {
            throw new IOException("null object detected");
        }
        valueHolder.values().getDefaultInstance().writeTo(this);
    }
}
