/*
 * Holds the content bytes of an ASN.1 UTF8String, written as tag 0x0C, a length and the raw bytes,
 * and turns those bytes back into Java text for describe and toString. Equality and hashing go by
 * the byte content alone, and getSerializedSize has to match what writeTo emits.
 */
package com.fensatia.sdk.internal;

import java.io.IOException;

/**
 * DER Utf8String object.
 */
public final class Asn1Utf8String extends LiteMessage implements Describable {
    private byte[] data;

    public Asn1Utf8String(String string) {
        this.data = TextCodec.toUtf8Bytes(string);
    }

    Asn1Utf8String(byte[] string) {
        this.data = string;
    }

    @Override
    public final String describe() {
        byte[] c = this.data;
        int len = 0;

        // count the chars; a 4 byte sequence needs a surrogate pair
        for (int i = 0; i < c.length; i++) {
            len++;

            // This first pass only sizes the char array. A lead byte 1111xxxx skips three
            // following bytes and counts two chars. 1110xxxx skips two, and 110xxxxx skips one.
            // Any other byte counts as one char.
            int ch = c[i];

            if ((ch & 0xf0) == 0xf0) // 1111
            {
                i += 3;
                len++;
            } else if ((ch & 0xe0) == 0xe0) // 1110
            {
                i += 2;
            } else if ((ch & 0xc0) == 0xc0) // 110
            {
                i++;
            }
        }

        char[] cc = new char[len];

        int i = 0;
        int ch;
        for (int cIndex = 0; i < c.length; ) {
            // c[i] is a signed byte, so values 0x80 and up arrive negative. The mask tests look
            // only at the low eight bits, and the last branch masks with 0xff, so a lone high byte
            // becomes a char from 0x80 to 0xFF.
            ch = c[i];

            if ((ch & 0xf0) == 0xf0) // 1111
            {
                // Example: bytes F0 9F 98 80 give code point 0x1F600. Minus 0x10000 that is
                // 0xF600, so 0xD83D is stored here and 0xDE00 is stored by the shared line below.
                int codePoint = ((ch & 0x03) << 18)
                        | ((c[i + 1] & 0x3F) << 12)
                        | ((c[i + 2] & 0x3F) << 6)
                        | (c[i + 3] & 0x3F);
                int U = codePoint - 0x10000;
                char W1 = (char) (0xD800 | (U >> 10));
                char W2 = (char) (0xDC00 | (U & 0x3FF));
                cc[cIndex++] = W1;
                ch = W2;
                i += 4;
            } else if ((ch & 0xe0) == 0xe0) // 1110
            {
                ch = ((ch & 0x0f) << 12)
                        | ((c[i + 1] & 0x3f) << 6)
                        | (c[i + 2] & 0x3f);

                i += 3;
            } else if ((ch & 0xd0) == 0xd0) // 1101
            {
                ch = ((ch & 0x1f) << 6) | (c[i + 1] & 0x3f);

                i += 2;
            } else if ((ch & 0xc0) == 0xc0) // 110
            {
                // Example: C3 A9 gives ((0xC3 & 0x1f) << 6) | 0x29 = 0xE9.
                ch = ((ch & 0x1f) << 6) | (c[i + 1] & 0x3f);

                i += 2;
            } else {
                // no surrogates in 8 bit encoding
                ch = ch & 0xff;
                i++;
            }

            cc[cIndex++] = (char) ch;
        }

        return new String(cc);
    }

    @Override
    final void writeTo(Asn1Writer stream)
            throws IOException {
        byte[] data = this.data;
        stream.writeByte(0x0C);
        stream.writeVarint(data.length);
        stream.out.write(data);
    }

    /**
     * Returns the encoded size of this object.
     */
    @Override
    final int getSerializedSize() {
        // One tag byte, plus the size of the length field, plus the content, matching the three
        // writes in writeTo.
        return (1 + StreamUtil.bytesNeeded(data.length) + data.length);
    }

    @Override
    public final int hashCode() {
        return ArrayUtils.hash(data);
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
        if (!(o instanceof Asn1Utf8String)) {
            return false;
        }
        Asn1Utf8String obj = (Asn1Utf8String) o;
        return ArrayUtils.equalsBytes(data, obj.data);
    }

    /**
     * Implementation for "toString()"
     */
    @Override
    public final String toString() {
        return this.describe();
    }
}
