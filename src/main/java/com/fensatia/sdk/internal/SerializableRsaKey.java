/*
 * Holds an RsaPublicKey and converts it to and from a Data stream form: a boolean flag, then two
 * BigIntegers, each as a two-byte length and its two's-complement bytes. The no-argument
 * constructor sets a zero key, which isValid rejects, so readFrom must run before the key is used.
 * Checked I/O failures are rethrown unchecked through sneakyThrow.
 */
package com.fensatia.sdk.internal;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.math.BigInteger;

public class SerializableRsaKey extends ValidatableBase {

    protected RsaPublicKey keyParameters;

    /**
     * Reads the layout writeTo produces, with StreamUtil.readBytes supplying each length-prefixed
     * array; a truncated stream fails with EOFException.
     */
    @Override
    public final void readFrom(DataInputStream in) {
        try {
            keyParameters = new RsaPublicKey(in.readBoolean(),
                    new BigInteger(StreamUtil.readBytes(in)),
                    new BigInteger(StreamUtil.readBytes(in)));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void writeTo(DataOutputStream out) {
        try {
            out.writeBoolean(keyParameters.getFlag());
            byte[] modulusBa = keyParameters.modulus.toByteArray();
            // The length is written as a short and read back unsigned, e.g. a 257-byte modulus
            // gets the prefix bytes 0x01 0x01.
            out.writeShort(modulusBa.length);
            out.write(modulusBa);

            byte[] exponentBa = keyParameters.exponent.toByteArray();
            out.writeShort(exponentBa.length);
            out.write(exponentBa);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Valid only if parameters are present and neither exponent nor modulus is zero, which
     * excludes the default placeholder.
     */
    @Override
    public final boolean isValid() {
        return this.keyParameters != null
                && !BigInteger.ZERO.equals(this.keyParameters.exponent)
                && !BigInteger.ZERO.equals(this.keyParameters.modulus);
    }

    public final RsaPublicKey getKeyParameters() {
        return keyParameters;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        final SerializableRsaKey other = (SerializableRsaKey) obj;
        return this.keyParameters == other.keyParameters
                || (this.keyParameters != null
                && this.keyParameters.getFlag() == other.keyParameters.getFlag()
                && this.keyParameters.modulus.equals(other.keyParameters.modulus)
                && this.keyParameters.exponent.equals(other.keyParameters.exponent));
    }

    @Override
    public int hashCode() {
        int hash = 5;
        hash = 79 * hash + (this.keyParameters != null ? this.keyParameters.hashCode() : 0);
        return hash;
    }

    public SerializableRsaKey() {
        this.keyParameters = new RsaPublicKey(true, BigInteger.ZERO, BigInteger.ZERO);
    }

    /**
     * Stores the given parameters; passing null makes isValid return false.
     */
    public SerializableRsaKey(RsaPublicKey keyParameters) {
        this.keyParameters = new RsaPublicKey(true, BigInteger.ZERO, BigInteger.ZERO);
        this.keyParameters = keyParameters;
    }

    @Override
    public String toString() {
        return "SerializableRSAKeyParameters{" + "rSAKeyParameters=" + keyParameters + '}';
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so the cast checks nothing and the original throwable propagates; the
        // method never returns, and callers write throw sneakyThrow(...) only to satisfy the
        // compiler.
        throw (T) thrown;
    }
}
