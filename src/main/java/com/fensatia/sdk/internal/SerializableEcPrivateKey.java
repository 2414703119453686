/*
 * Holds one private value, reads and writes it as bytes for the type registry, and treats a zero
 * value as no key.
 */
package com.fensatia.sdk.internal;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.math.BigInteger;

/**
 * An EC private key (its private value), stored under tag 8 of the type registry as a
 * length-prefixed two's-complement byte array.
 */
public class SerializableEcPrivateKey extends ValidatableBase {
    protected BigInteger privateValue = BigInteger.ZERO;

    public SerializableEcPrivateKey() {
    }

    @Override
    public final void readFrom(DataInputStream stream) {
        // The bytes are read as a signed big-endian two's-complement number, the form toByteArray
        // gives in writeTo.
        this.privateValue = new BigInteger(StreamUtil.readBytes(stream));
    }

    @Override
    public final void writeTo(DataOutputStream stream) {
        try {
            byte[] bytes = this.privateValue.toByteArray();
            // The length goes out as a 16-bit short; a 256-bit value whose top bit is set gives 33
            // bytes (a leading zero keeps it positive), so 0x0021 is written first.
            stream.writeShort(bytes.length);
            stream.write(bytes);
        } catch (Throwable thrown) {
            // This rethrows the IOException from the stream unchanged and unwrapped, though
            // writeTo declares no checked exception.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final boolean isValid() {
        // Zero is the field's initial value, so an entry never read counts as invalid.
        return this.privateValue != null && !BigInteger.ZERO.equals(this.privateValue);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
