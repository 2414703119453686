/*
 * Encodes a context-specific tagged ASN.1 value in constructed form with an indefinite length. An
 * explicit tag writes the whole inner object. An implicit tag writes only the inner object's
 * elements, taken from a chunked octet string, a sequence or a WriterFactory's entries.
 * getSerializedSize and isInitialized branch on the same three cases: empty, explicit and
 * implicit.
 */
package com.fensatia.sdk.internal;

import java.io.IOException;
import java.util.Enumeration;

public final class ConstructedTaggedSet extends AsnTaggedObject {
    public ConstructedTaggedSet(boolean explicit, int tagNo, ValueHolder obj) {
        super(explicit, tagNo, obj);
    }

    @Override
    final void writeTo(Asn1Writer asn1Writer) throws IOException {
        Enumeration objects;
        // 160 sets the constructed, context-specific tag bits. The 128 length byte after it is the
        // BER indefinite-length marker, which the two zero bytes at the end close.
        asn1Writer.writeTagged(160, this.tagNo);
        asn1Writer.writeByte(128);
        if (!this.empty) {
            if (this.explicit) {
                asn1Writer.writeObject(this.obj);
            } else {
                ValueHolder encodable = this.obj;
                if (encodable instanceof OctetString2) {
                    if (encodable instanceof ChunkedOctetString) {
                        objects = ((ChunkedOctetString) encodable).getOctets();
                    } else {
                        // A plain octet string is rewrapped as a ChunkedOctetString, so its
                        // contents are enumerated the same way as an already chunked one.
                        objects = new ChunkedOctetString(((OctetString2) encodable).getBytes()).getOctets();
                    }
                } else if (encodable instanceof AsnSequence) {
                    objects = ((AsnSequence) encodable).getObjects();
                } else if (encodable instanceof WriterFactory) {
                    objects = ((WriterFactory) encodable).entries.elements();
                } else {
                    // Any other inner type has no element enumeration, so encoding fails with a
                    // message naming its class.
                    throw new RuntimeException(new StringBuilder("not implemented: ").append(this.obj.getClass().getName()).toString());
                }
                while (objects.hasMoreElements()) {
                    asn1Writer.writeObject((ValueHolder) objects.nextElement());
                }
            }
        }
        asn1Writer.writeByte(0);
        asn1Writer.writeByte(0);
    }

    @Override
    final int getSerializedSize() throws IOException {
        int i;
        int i2;
        if (!this.empty) {
            i2 = this.obj.values().getSerializedSize();
            if (this.explicit) {
                i = StreamUtil.varintSize(this.tagNo) + StreamUtil.bytesNeeded(i2);
            } else {
                // In the implicit case the size is one less than the inner object's serialized
                // size, and no length octets are added for it.
                i2--;
                i = StreamUtil.varintSize(this.tagNo);
            }
        } else {
            // An empty object counts one byte of content after the tag.
            i2 = 1;
            i = StreamUtil.varintSize(this.tagNo);
        }
        return i + i2;
    }

    @Override
    final boolean isInitialized() {
        // Empty and explicit objects report initialized without consulting the inner value.
        if (this.empty) {
            return true;
        }
        if (this.explicit) {
            return true;
        }
        return this.obj.values().freeze().isInitialized();
    }
}
