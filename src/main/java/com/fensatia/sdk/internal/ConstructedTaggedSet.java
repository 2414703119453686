package com.fensatia.sdk.internal;

import java.io.IOException;
import java.util.Enumeration;

public final class ConstructedTaggedSet extends AsnTaggedObject {
    public ConstructedTaggedSet(boolean explicit, int tagNo, AsnEncodable obj) {
        super(explicit, tagNo, obj);
    }

    @Override
    final void encode(Asn1Writer asn1Writer) throws IOException {
        Enumeration objects;
        asn1Writer.writeTagged(160, this.tagNo);
        asn1Writer.writeByte(128);
        if (!this.empty) {
            if (this.explicit) {
                asn1Writer.writeObject(this.obj);
            } else {
                AsnEncodable encodable = this.obj;
                if (encodable instanceof AsnOctetString) {
                    if (encodable instanceof ChunkedOctetString) {
                        objects = ((ChunkedOctetString) encodable).getOctets();
                    } else {
                        objects = new ChunkedOctetString(((AsnOctetString) encodable).getBytes()).getOctets();
                    }
                } else if (encodable instanceof AsnSequence) {
                    objects = ((AsnSequence) encodable).getObjects();
                } else if (encodable instanceof WriterFactory) {
                    objects = ((WriterFactory) encodable).items.elements();
                } else {
                    throw new RuntimeException(new StringBuilder("not implemented: ").append(this.obj.getClass().getName()).toString());
                }
                while (objects.hasMoreElements()) {
                    asn1Writer.writeObject((AsnEncodable) objects.nextElement());
                }
            }
        }
        asn1Writer.writeByte(0);
        asn1Writer.writeByte(0);
    }

    @Override
    final int encodedLength() throws IOException {
        int i;
        int i2;
        if (!this.empty) {
            i2 = this.obj.values().encodedLength();
            if (this.explicit) {
                i = StreamUtil.varintSize(this.tagNo) + StreamUtil.bytesNeeded(i2);
            } else {
                i2--;
                i = StreamUtil.varintSize(this.tagNo);
            }
        } else {
            i2 = 1;
            i = StreamUtil.varintSize(this.tagNo);
        }
        return i + i2;
    }

    @Override
    final boolean isConstructed() {
        if (this.empty) {
            return true;
        }
        if (this.explicit) {
            return true;
        }
        return this.obj.values().toDerObject().isConstructed();
    }
}
