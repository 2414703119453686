/*
 * Encodes a collection of ASN.1 elements as a tag byte, a length, and then each element's encoding
 * in enumeration order. The body length is computed on first use and cached, so writeTo and
 * getSerializedSize reuse a single pass over the elements.
 */
package com.fensatia.sdk.internal;

import java.io.IOException;
import java.util.Enumeration;

public final class DerSetEncoder extends AsnSequence
{

    /**
     * -1 means the length has not been computed yet. Once it is set, elements added later are not
     * reflected in the cached value.
     */
    private int bodyLength = -1;

    public DerSetEncoder()
    {
    }

    public DerSetEncoder(Asn1EncodableVector vector)
    {
        super(vector);
    }

    private int computeLength() throws IOException
    {

        if (this.bodyLength < 0)
        {
            Enumeration elements = this.getObjects();
            int total = 0;
            while (elements.hasMoreElements())
            {
                // The body length is the sum of each element's full serialized size, including
                // that element's own header.
                total += ((ValueHolder) elements.nextElement()).values().getDefaultInstance().getSerializedSize();
            }
            this.bodyLength = total;
        }

        return this.bodyLength;
    }

    @Override
    final void writeTo(Asn1Writer out) throws IOException
    {
        Asn1Writer inner = out.wrapWriter();
        int length = this.computeLength();
        // 0x30: constructed SEQUENCE tag
        out.writeByte(48);
        out.writeVarint(length);

        Enumeration elements = this.getObjects();
        while (elements.hasMoreElements())
        {
            inner.writeObject((ValueHolder) elements.nextElement());
        }

    }

    @Override
    final int getSerializedSize() throws IOException
    {
        int length = this.computeLength();
        // The size counts one tag byte, then StreamUtil.bytesNeeded(length) bytes for the length
        // field, then the body itself.
        return StreamUtil.bytesNeeded(length) + 1 + length;
    }
}
