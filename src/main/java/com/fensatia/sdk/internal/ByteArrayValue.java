/*
 * Wraps a byte array as a value that can be read from and written to a data stream, checked for
 * validity, compared by content and hashed. Writing emits a two-byte length followed by the bytes,
 * and reading delegates to StreamUtil.readBytes.
 */
package com.fensatia.sdk.internal;

import java.io.DataInputStream;
import java.io.DataOutputStream;

public class ByteArrayValue extends ValidatableBase {
    protected byte[] data;

    /**
     * The no-argument form starts with an empty array, so isValid reports false until readFrom
     * replaces it.
     */
    public ByteArrayValue() {
        this.data = new byte[0];
    }

    public ByteArrayValue(final byte[] data) {
        super();
        this.data = data;
    }

    @Override
    public void readFrom(final DataInputStream dataInputStream) {
        this.data = StreamUtil.readBytes(dataInputStream);
    }

    @Override
    public void writeTo(final DataOutputStream dataOutputStream) {
        try {
            final byte[] data = this.data;
            // The length is written as two bytes, so only lengths up to 65535 are recorded as they
            // are.
            dataOutputStream.writeShort(data.length);
            dataOutputStream.write(data);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public boolean isValid() {
        return this.data != null && this.data.length > 0;
    }

    public final byte[] getBytes() {
        return this.data;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == null) {
            return false;
        }
        if (this.getClass() != o.getClass()) {
            return false;
        }
        if (!ArrayUtil.areEqual(this.data, ((ByteArrayValue)o).data)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        final byte[] data = this.data;
        int sum = 0;
        // Each byte is shifted left by 0 to 3 bits in a repeating cycle before summing; bytes {1,
        // 1} give 1 + 2 = 3, so hashCode returns 584.
        for (int i = 0; i < data.length; ++i) {
            sum += data[i] << i % 4;
        }
        return 581 + sum;
    }

    @Override
    public String toString() {
        return "KeyDERX509Certificate{certificate=" + HexUtil.toHex(this.data) + '}';
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
