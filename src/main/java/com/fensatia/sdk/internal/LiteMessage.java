/*
 * Base for encodable messages that act as their own value: equality defers to the abstract
 * isEqualTo, and parseFrom reads one message from a byte array.
 */
package com.fensatia.sdk.internal;

import java.io.IOException;

public abstract class LiteMessage extends AbstractAsn1Encodable {
    abstract int getSerializedSize() throws IOException;

    abstract boolean isInitialized();

    abstract void writeTo(Asn1Writer asn1Writer) throws IOException;

    LiteMessage() {
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Any ValueHolder can compare equal, not only a LiteMessage, because its values() result
        // is what gets handed to isEqualTo.
        return obj instanceof ValueHolder && isEqualTo(((ValueHolder) obj).values());
    }

    public static LiteMessage parseFrom(byte[] data) throws IOException {
        CountingStream stream = new CountingStream(data);
        try {
            return stream.readMessage();
        } catch (ClassCastException e) {
            throw new IOException("cannot recognise object in stream");
        }
    }

    LiteMessage getDefaultInstance() {
        return this;
    }

    @Override
    public final LiteMessage values() {
        return this;
    }

    LiteMessage freeze() {
        return this;
    }

    abstract boolean isEqualTo(LiteMessage liteMessage);
}
