/*
 * Holds a byte array that serializes as a one-byte length followed by the bytes. It compares by
 * content within the same class and prints as Alias{alias=...}.
 */
package com.fensatia.sdk.internal;

import java.io.DataInputStream;
import java.io.DataOutputStream;

import lombok.SneakyThrows;

public class SidNotificationSdkFactory implements StreamSerializable {
    protected byte[] bytes;

    public SidNotificationSdkFactory() {
        this.bytes = new byte[0];
    }

    public SidNotificationSdkFactory(String text) {
        this.bytes = new byte[0];
        bytes = encodeString(text);
    }

    public SidNotificationSdkFactory(byte[] bytes) {
        this.bytes = bytes;
    }

    private static byte[] encodeString(String s) {
        // Uses the platform default charset, and a null string throws NullPointerException.
        return s.getBytes();
    }


    @Override
    public final void readFrom(DataInputStream in) {
        bytes = StreamUtil.readByteArray(in);
    }

    @Override
    @SneakyThrows
    public final void writeTo(DataOutputStream out) {
        final byte[] b = this.bytes;
        // Only the low eight bits of the length are written, so the prefix matches only for arrays
        // of at most 255 bytes. A 300-byte array gets 44.
        out.writeByte(b.length);
        out.write(b);
    }

    public final boolean hasBytes() {
        return bytes != null && bytes.length > 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        // Requires an exact class match, so a subclass instance never equals a base instance with
        // the same bytes.
        if (getClass() != obj.getClass()) {
            return false;
        }
        SidNotificationSdkFactory other = (SidNotificationSdkFactory) obj;
        return ArrayUtil.areEqual(this.bytes, other.bytes);
    }

    @Override
    public int hashCode() {
        int hash = 0;
        for (int i = 0; i < bytes.length; i++) {
            // Each sign-extended byte is shifted by its index mod 4 and summed. Bytes {1, 2} give
            // 1 + 4 = 5, so the hash is 334.
            hash += (bytes[i] << (i % 4));
        }
        return 329 + hash;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("Alias{");
        sb.append("alias=").append(new String(this.bytes));
        sb.append('}');
        return sb.toString();
    }
}
