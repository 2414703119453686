/*
 * Keeps a sequence's encoded contents as raw bytes and decodes them into elements only when
 * needed. size, getObjectAt, freeze and getDefaultInstance first flatten the bytes through
 * DerEnumeration into the inherited elements and drop them. While the bytes are still held,
 * writeTo, getSerializedSize and getObjects work on them directly.
 */
package com.fensatia.sdk.internal;

import java.io.IOException;
import java.util.Enumeration;

final class LazyDerSequence extends AsnSequence {
    private byte[] encoded;

    LazyDerSequence(byte[] encoded)
    {
        this.encoded = encoded;
    }

    private void flattenElements()
    {
        Enumeration enumeration = new DerEnumeration(encoded);

        while (enumeration.hasMoreElements())
        {
            this.elements.addElement(enumeration.nextElement());
        }

        // Clearing encoded marks the sequence as flattened, so later calls take the inherited
        // paths and elements are added only once.
        this.encoded = null;
    }

    @Override
    final void writeTo(Asn1Writer out)
            throws IOException
    {
        if (encoded != null)
        {
            // Tag 48 is 0x30, the DER SEQUENCE tag, followed by the content length and the
            // unchanged content bytes.
            out.writeByte(48);    // write out the tag
            out.writeVarint(encoded.length);
            out.out.write(encoded);
        }
        else
        {
            super.getDefaultInstance().writeTo(out);
        }
    }

    @Override
    public final synchronized ValueHolder getObjectAt(int i)
    {
        if (encoded != null)
        {
            flattenElements();
        }
        return super.getObjectAt(i);
    }

    @Override
    public final synchronized int size()
    {
        if (encoded != null)
        {
            flattenElements();
        }
        return super.size();
    }

    @Override
    final int getSerializedSize()
            throws IOException {
        if (encoded != null) {
            int n = encoded.length;
            // One tag byte, the bytes StreamUtil.bytesNeeded counts for the length, and the
            // contents themselves.
            return 1 + StreamUtil.bytesNeeded(n) + encoded.length;
        }
        return super.getDefaultInstance().getSerializedSize();
    }

    @Override
    final LiteMessage freeze() {
        if (encoded != null) {
            flattenElements();
        }
        return super.freeze();
    }

    @Override
    final LiteMessage getDefaultInstance() {
        if (encoded != null) {
            flattenElements();
        }
        return super.getDefaultInstance();
    }

    @Override
    public final synchronized Enumeration getObjects() {
        if (encoded == null) {
            return super.getObjects();
        }
        // Enumerates the raw bytes afresh without flattening, so encoded stays set.
        return new DerEnumeration(encoded);
    }
}
