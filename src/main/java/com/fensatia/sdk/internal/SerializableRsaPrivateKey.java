/*
 * Holds an RSA CRT private key and serializes it as eight length-prefixed integers. writeTo writes
 * each value as a 16-bit length followed by its BigInteger bytes, in the order modulus, public
 * exponent, private exponent, p, q, dP, dQ, qInv. readFrom reads eight byte arrays back with
 * StreamUtil.readBytes and passes them in stream order to the RsaPrivateCrtKey constructor.
 * isValid reports whether a real key has been loaded.
 */
package com.fensatia.sdk.internal;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.math.BigInteger;

public class SerializableRsaPrivateKey extends ValidatableBase {
    protected RsaPrivateCrtKey key;

    /**
     * Starts with every component at zero, which isValid reports as invalid until readFrom
     * replaces the key.
     */
    public SerializableRsaPrivateKey() {
        super();
        BigInteger zero = BigInteger.ZERO;
        key = new RsaPrivateCrtKey(zero, zero, zero, zero, zero, zero, zero, zero);
    }

    @Override
    public final void readFrom(DataInputStream stream) {
        key = new RsaPrivateCrtKey(
                new BigInteger(StreamUtil.readBytes(stream)),
                new BigInteger(StreamUtil.readBytes(stream)),
                new BigInteger(StreamUtil.readBytes(stream)),
                new BigInteger(StreamUtil.readBytes(stream)),
                new BigInteger(StreamUtil.readBytes(stream)),
                new BigInteger(StreamUtil.readBytes(stream)),
                new BigInteger(StreamUtil.readBytes(stream)),
                new BigInteger(StreamUtil.readBytes(stream)));
    }

    @Override
    public final void writeTo(DataOutputStream stream) {
        try {
            // toByteArray gives big-endian two's-complement bytes with a sign byte when needed, so
            // a 2048-bit modulus with its top bit set takes 257 bytes; writeShort stores only the
            // low 16 bits of the length.
            byte[] bytes = key.modulus.toByteArray();
            stream.writeShort(bytes.length);
            stream.write(bytes);
            bytes = key.publicExponent.toByteArray();
            stream.writeShort(bytes.length);
            stream.write(bytes);
            bytes = key.exponent.toByteArray();
            stream.writeShort(bytes.length);
            stream.write(bytes);
            bytes = key.p.toByteArray();
            stream.writeShort(bytes.length);
            stream.write(bytes);
            bytes = key.q.toByteArray();
            stream.writeShort(bytes.length);
            stream.write(bytes);
            bytes = key.dP.toByteArray();
            stream.writeShort(bytes.length);
            stream.write(bytes);
            bytes = key.dQ.toByteArray();
            stream.writeShort(bytes.length);
            stream.write(bytes);
            bytes = key.qInv.toByteArray();
            stream.writeShort(bytes.length);
            stream.write(bytes);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public final boolean isValid() {
        // True only when a key is present and none of its eight components is zero.
        return key != null
                && !BigInteger.ZERO.equals(key.exponent)
                && !BigInteger.ZERO.equals(key.modulus)
                && !BigInteger.ZERO.equals(key.publicExponent)
                && !BigInteger.ZERO.equals(key.p)
                && !BigInteger.ZERO.equals(key.q)
                && !BigInteger.ZERO.equals(key.dP)
                && !BigInteger.ZERO.equals(key.dQ)
                && !BigInteger.ZERO.equals(key.qInv);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }

        if (getClass() != obj.getClass()) {
            return false;
        }

        SerializableRsaPrivateKey other = (SerializableRsaPrivateKey) obj;
        // Instances are equal when they are the same class and either share the same key object or
        // match on flag, modulus, p, q, dP, dQ and qInv.
        return key == other.key || (key != null && key.getFlag() == other.key.getFlag() &&
                key.modulus.equals(other.key.modulus) &&
                key.p.equals(other.key.p) &&
                key.q.equals(other.key.q) &&
                key.dP.equals(other.key.dP) &&
                key.dQ.equals(other.key.dQ) &&
                key.qInv.equals(other.key.qInv));
    }

    @Override
    public int hashCode() {
        // Adds a fixed constant to the key's hash, and a null key contributes 0.
        int hash = 0;
        hash += (key == null ? 0 : key.hashCode());
        hash += 395;
        return hash;
    }

    @Override
    public String toString() {
        return "SerializableRSAPrivateCrtKeyParameters{" +
                "rSAPrivateCrtKeyParameters=" + key +
                '}';
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
