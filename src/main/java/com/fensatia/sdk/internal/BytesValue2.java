/*
 * Encodes a byte array as a tag-length-value element, and reports the exact encoded size so it can
 * be known before writing.
 */
package com.fensatia.sdk.internal;

import java.io.IOException;

/**
 * Octet string value, written with tag 4, its length and its bytes.
 */
public final class BytesValue2 extends OctetString2
{

    public BytesValue2(byte[] bytes)
    {
        super(bytes);
    }


    @Override
    boolean isInitialized()
    {
        return false;
    }

    @Override
    void writeTo(Asn1Writer output) throws IOException
    {
        byte[] value = bytes;
        output.writeByte(4);
        output.writeVarint(value.length);
        output.out.write(value);
    }

    @Override
    int getSerializedSize()
    {
        byte[] value = bytes;
        // Size is the tag byte plus the length prefix plus the content, matching the three writes
        // in writeTo.
        int size = StreamUtil.bytesNeeded(value.length);
        size += 1 /* tag size */ + value.length;
        return size;
    }

}
