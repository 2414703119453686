/*
 * Sends every value, top-level or nested, through one writer, so the whole output is in frozen
 * form.
 */
package com.fensatia.sdk.internal;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Writer for the DER form: every object is written through its frozen (DER) form, and nested
 * elements go through this same writer.
 */
public class ArrayWriter extends Asn1Writer {
    public ArrayWriter(OutputStream out) {
        super(out);
    }

    @Override
    public void writeObject(ValueHolder value) throws IOException {
        // A null value fails at once as an IOException, not later as a NullPointerException.
        if (value == null) {
            throw new IOException("null object detected");
        }
        value.values().freeze().writeTo(this);
    }

    @Override
    Asn1Writer wrapBuffered() {
        return this;
    }

    @Override
    Asn1Writer wrapWriter() {
        return this;
    }
}
