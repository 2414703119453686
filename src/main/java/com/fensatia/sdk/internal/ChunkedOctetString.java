/*
 * Encodes an octet string in constructed, indefinite-length form. getOctets cuts the bytes into
 * pieces, writeTo frames them, and getSerializedSize walks the same pieces, so the size it reports
 * matches what writeTo emits.
 */
package com.fensatia.sdk.internal;

import java.io.IOException;
import java.util.Enumeration;
import java.util.Vector;

/**
 * Octet string in the constructed, indefinite-length form: the octets are written as a run of
 * definite octet strings of at most 1000 bytes, closed by the end-of-contents octets.
 */
public final class ChunkedOctetString extends OctetString2 {
    private static final int CHUNK_SIZE = 1000;

    public ChunkedOctetString(byte[] bytes) {
        super(bytes);
    }

    /**
     * The octets cut into chunks of CHUNK_SIZE bytes, each an octet string of its own.
     */
    public Enumeration getOctets() {
        Vector chunks = new Vector();
        // For 2500 bytes the pieces are 0–999, 1000–1999 and 2000–2499, the last one 500 bytes
        // long. Empty bytes give no pieces, so the encoding is only the four framing octets.
        for (int i = 0; i < this.bytes.length; i += CHUNK_SIZE) {
            int end = Math.min(this.bytes.length, i + CHUNK_SIZE);
            byte[] chunk = new byte[end - i];
            System.arraycopy(this.bytes, i, chunk, 0, chunk.length);
            chunks.addElement(new BytesValue2(chunk));
        }
        return chunks.elements();
    }

    @Override
    final void writeTo(Asn1Writer writer) throws IOException {
        // 0x24 is the constructed OCTET STRING tag, 0x80 the indefinite length.
        writer.writeByte(0x24);
        writer.writeByte(0x80);
        Enumeration octets = getOctets();
        while (octets.hasMoreElements()) {
            writer.writeObject((ValueHolder) octets.nextElement());
        }
        // Two zero octets end the contents, as the indefinite length requires.
        writer.writeByte(0x00);
        writer.writeByte(0x00);
    }

    @Override
    final int getSerializedSize() throws IOException {
        int length = 0;
        Enumeration octets = getOctets();
        while (octets.hasMoreElements()) {
            // Each piece is measured through its own values(), the same objects writeTo hands to
            // the writer.
            length += ((ValueHolder) octets.nextElement()).values().getSerializedSize();
        }
        // Tag and indefinite length, the chunks, then the two end-of-contents octets.
        return 2 + length + 2;
    }

    @Override
    final boolean isInitialized() {
        return true;
    }
}
