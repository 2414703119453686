/*
 * Produces the tag, the length written by DerOutputStream.writeLength, and the content in one
 * newly allocated array; the tag goes through a single write call.
 */
package com.fensatia.sdk.internal;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

/**
 * Wraps encoded content in a DER header: the one-byte tag, then the length, then the content
 * (CertificateSigner's SEQUENCE and OCTET STRING wrappers).
 */
public final class DerEncoder {
    private DerEncoder() {
    }

    public static byte[] encode(int tag, byte[] content) throws IOException {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        DerOutputStream dos = new DerOutputStream(baos);
        dos.write(tag);
        dos.writeLength(content.length);
        dos.write(content);
        // Flushes so everything DerOutputStream holds reaches the byte array before it is copied
        // out.
        dos.flush();
        return baos.toByteArray();
    }
}
