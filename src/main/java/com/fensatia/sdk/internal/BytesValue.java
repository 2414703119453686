/*
 * Wraps a byte array as a LiteMessage written as the tag byte 2, a writeVarint length and the raw
 * bytes; equality compares array contents.
 */
package com.fensatia.sdk.internal;

import java.io.IOException;
import java.math.BigInteger;

public abstract class BytesValue extends LiteMessage {

    byte[] bytes;

    public BytesValue(byte[] b) {
        this.bytes = b;
    }

    @Override
    final int getSerializedSize() {
        // Size is the tag byte plus bytesNeeded for the length plus the content, e.g. 200 bytes
        // gives 1 + 2 + 200 = 203.
        return StreamUtil.bytesNeeded(bytes.length) + 1 + bytes.length;
    }

    @Override
    final void writeTo(Asn1Writer stream) throws IOException {
        byte[] b = this.bytes;
        stream.writeByte(2);
        stream.writeVarint(b.length);
        stream.out.write(b);
    }

    @Override
    public int hashCode() {
        int hash = 0;
        for (int i = 0; i != bytes.length; i++) {
            hash ^= (bytes[i] & 0xff) << (i % 4);
        }
        return hash;
    }

    @Override
    final boolean isInitialized() {
        return false;
    }

    @Override
    final boolean isEqualTo(LiteMessage obj) {
        if (!(obj instanceof BytesValue)) {
            return false;
        }
        BytesValue other = (BytesValue) obj;
        return ArrayUtils.equalsBytes(this.bytes, other.bytes);
    }

    /**
     * Reads the bytes as a signed big-endian BigInteger; an empty array makes BigInteger throw
     * NumberFormatException.
     */
    @Override
    public String toString() {
        return (new BigInteger(bytes)).toString();
    }

}
