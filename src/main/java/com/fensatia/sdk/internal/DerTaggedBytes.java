/*
 * Holds one tagged ASN.1 element as a tag number, a constructed flag and raw content bytes, and
 * writes it as a tag header, a varint length and then the content. The public constructor builds
 * constructed content by DER-encoding each element of a vector in order and concatenating the
 * results. The package constructor takes all three parts as given. Equality and hashing cover all
 * three parts.
 */
package com.fensatia.sdk.internal;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public class DerTaggedBytes extends LiteMessage {
    private final int tag;
    private final boolean constructed;
    private final byte[] content;

    public DerTaggedBytes(int tag, Asn1EncodableVector vector) {
        this.tag = tag;
        this.constructed = true;

        // Concatenate all encodings
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        for (int i = 0; i != vector.items.size(); i++) {
            try {
                // Each item must be an AbstractAsn1Encodable; an IOException from its encoding is
                // rethrown as StateException with the cause kept.
                stream.write(((AbstractAsn1Encodable) vector.items.elementAt(i)).encodeAs("DER"));
            } catch (IOException e) {
                throw new StateException("malformed object: " + e, e);
            }
        }

        this.content = stream.toByteArray();
    }

    DerTaggedBytes(boolean constructed, int tag, byte[] content) {
        this.constructed = constructed;
        this.tag = tag;
        this.content = content;
    }

    @Override
    final void writeTo(Asn1Writer writer) throws IOException {
        // Picks 96 for constructed content and 64 otherwise; the two differ only in the 0x20 bit,
        // which writeTagged receives together with the tag number.
        int w = this.constructed ? 96 : 64;
        int fieldNumber = this.tag;
        byte[] contents = this.content;
        writer.writeTagged(w, fieldNumber);
        writer.writeVarint(contents.length);
        writer.out.write(contents);
    }

    @Override
    final int getSerializedSize() {
        // Sums the tag size, the length-prefix size and the content length, so a 3-byte content
        // adds 3 to whatever the tag and prefix take.
        return StreamUtil.varintSize(this.tag) +
                StreamUtil.bytesNeeded(this.content.length) + this.content.length;
    }

    @Override
    public int hashCode() {
        return (this.constructed ? 1 : 0) ^ this.tag ^ ArrayUtils.hash(this.content);
    }

    @Override
    public final boolean isInitialized() {
        // Reports the constructed flag, so objects from the vector constructor always return true.
        return this.constructed;
    }

    @Override
    final boolean isEqualTo(LiteMessage obj) {
        if (!(obj instanceof DerTaggedBytes)) {
            return false;
        }
        DerTaggedBytes other = (DerTaggedBytes) obj;
        if (this.constructed != other.constructed) {
            return false;
        }
        if (this.tag != other.tag) {
            return false;
        }
        if (!ArrayUtils.equalsBytes(this.content, other.content)) {
            return false;
        }
        return true;
    }
}
