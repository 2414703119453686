/*
 * Holds a certificate's issuer bytes and serial number and carries them to and from a data stream,
 * issuer first, each as a short length followed by its bytes.
 */
package com.fensatia.sdk.internal;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.math.BigInteger;

/**
 * A certificate's issuer (its encoded name) and serial number, stored under tag 4 of the type
 * registry: each written as a length-prefixed byte array, the issuer first.
 */
public class IssuerSerial extends ValidatableBase {
    protected byte[] issuer = new byte[0];
    protected BigInteger serialNumber = BigInteger.ZERO;

    public IssuerSerial() {
    }

    @Override
    public final void readFrom(DataInputStream stream) {
        this.issuer = StreamUtil.readBytes(stream);
        // The serial bytes are two's complement, as BigInteger.toByteArray writes them, so the
        // value and its sign come back unchanged.
        this.serialNumber = new BigInteger(StreamUtil.readBytes(stream));
    }

    @Override
    public final void writeTo(DataOutputStream stream) {
        try {
            byte[] issuer = this.issuer;
            // writeShort keeps only the low 16 bits of the length, so a prefix can describe at
            // most 65535 bytes.
            stream.writeShort(issuer.length);
            stream.write(issuer);
            byte[] serial = this.serialNumber.toByteArray();
            stream.writeShort(serial.length);
            stream.write(serial);
        } catch (Throwable thrown) {
            // Rethrows an IOException from the stream unchanged, without declaring it.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final boolean isValid() {
        // A new instance, with its empty issuer, is not valid until something is read into it.
        return this.issuer != null && this.issuer.length > 0 && this.serialNumber != null;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
