/*
 * Represents a byte-string value for the lite message layer. It serialises as tag 23, then a
 * varint length, then the bytes, and compares and hashes by content.
 */
package com.fensatia.sdk.internal;

import java.io.IOException;

public abstract class OctetString extends LiteMessage {
    private byte[] octets;

    OctetString(byte[] bytes) {
        this.octets = bytes;
    }

    @Override
    final void writeTo(Asn1Writer writer) throws IOException {
        // The layout written here must match getSerializedSize: one tag byte, the varint length,
        // then one byte per octet.
        writer.writeByte(23);
        byte[] bytes = this.octets;
        int length = bytes.length;
        writer.writeVarint(length);
        for (int i = 0; i != length; i++) {
            writer.writeByte(bytes[i]);
        }
    }

    @Override
    final int getSerializedSize() {
        int length = this.octets.length;
        // For example, 3 octets whose length fits in one varint byte give 1 + 1 + 3 = 5 bytes.
        return StreamUtil.bytesNeeded(length) + 1 + length;
    }

    @Override
    final boolean isEqualTo(LiteMessage other) {
        // Equality checks content only, so two different OctetString subclasses holding the same
        // bytes are equal.
        if (!(other instanceof OctetString)) {
            return false;
        }
        return ArrayUtils.equalsBytes(this.octets, ((OctetString) other).octets);
    }

    @Override
    public String toString() {
        byte[] bytes = this.octets;
        // The bytes are turned into characters by TextCodec, not by a platform charset.
        return new String(TextCodec.bytesToChars(bytes));
    }

    @Override
    public int hashCode() {
        return ArrayUtils.hash(this.octets);
    }

    @Override
    final boolean isInitialized() {
        return false;
    }
}
