/*
 * Wraps a byte array as an ASN.1 object written as tag 0x1C, a length and the raw bytes, with
 * equality and hashing by content. describe encodes the object through Asn1Writer into memory. It
 * returns that whole encoding, tag and length included, as uppercase hex after a '#'.
 */
package com.fensatia.sdk.internal;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

/**
 * Asn1 DER (Distinguished Encoding Rules) bit string object.
 */
public final class DerBitString extends LiteMessage implements Describable {
    /**
     * set of characters used for base 16 encoding in the "describe" method
     */
    private static final char[] hexDigits = {'0', '1', '2', '3', '4', '5', '6',
            '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};

    private byte[] bytes;

    public DerBitString(byte[] bytes) {
        this.bytes = bytes;
    }

    private byte[] getBytes() {
        return this.bytes;
    }

    @Override
    public final String describe() {
        StringBuffer buff = new StringBuffer("#");
        ByteArrayOutputStream bOut = new ByteArrayOutputStream();
        Asn1Writer aOut = new Asn1Writer(bOut);

        try {
            aOut.writeObject(this);
        } catch (IOException e) {
            // Writing to a ByteArrayOutputStream is not expected to fail, so any IOException is
            // rethrown unchecked.
            throw new RuntimeException("internal error encoding BitString");
        }

        byte[] string = bOut.toByteArray();

        for (int i = 0; i != string.length; i++) {
            // The & 0xf is needed because a byte above 0x7F is negative. 0xAB is -85, and -85 >>>
            // 4 is a large int whose low four bits are 0xA.
            buff.append(hexDigits[(string[i] >>> 4) & 0xf]);
            buff.append(hexDigits[string[i] & 0xf]);
        }

        return buff.toString();
    }

    @Override
    final void writeTo(Asn1Writer stream)
            throws IOException {
        byte[] bytes = getBytes();
        stream.writeByte(0x1C);
        stream.writeVarint(bytes.length);
        stream.out.write(bytes);
    }

    /**
     * Returns the encoded size of this object.
     */
    @Override
    final int getSerializedSize() {
        // Must match writeTo: one tag byte, the length field, then the content.
        return (1 + StreamUtil.bytesNeeded(bytes.length) + bytes.length);
    }

    @Override
    public final int hashCode() {
        return ArrayUtils.hash(bytes);
    }

    @Override
    final boolean isInitialized() {
        return false;
    }

    /**
     * Implementation for "equals(Object)"
     */
    @Override
    final boolean isEqualTo(LiteMessage o) {
        if (!(o instanceof DerBitString)) {
            return false;
        }
        return ArrayUtils.equalsBytes(bytes, ((DerBitString) o).bytes);
    }

    @Override
    public final String toString() {
        return describe();
    }
}
