/*
 * Callers assign key and forEncryption directly, and every method reads them afresh on each call.
 * A block passes through processBlock and then convertOutput, which trims or pads it against the
 * same block sizes.
 */
package com.fensatia.sdk.internal;

import java.math.BigInteger;

/**
 * The bare RSA operation under RsaEngine: block sizes from the key's modulus, the modular
 * exponentiation (through the Chinese Remainder Theorem for a CRT private key), and the output
 * brought to the block size. RsaEngine sets the key and the direction. Written from its caller
 * (RsaEngine).
 */
public final class CoreRsaEngine {
    public RsaPublicKey key;
    public boolean forEncryption;

    /**
     * Encrypting takes one byte less than the modulus holds, so every input is below it.
     */
    public final int getInputBlockSize() {
        // For a 2048-bit modulus, byteLength is (2048 + 7) / 8 = 256. Encrypting takes 255 bytes
        // in and gives 256 out; decrypting takes 256 in and gives 255 out.
        int byteLength = (this.key.modulus.bitLength() + 7) / 8;
        return this.forEncryption ? byteLength - 1 : byteLength;
    }

    public final int getOutputBlockSize() {
        int byteLength = (this.key.modulus.bitLength() + 7) / 8;
        return this.forEncryption ? byteLength : byteLength - 1;
    }

    public final BigInteger processBlock(BigInteger input) {
        // The CRT path depends only on the key's type, not on forEncryption.
        if (this.key instanceof RsaPrivateCrtKey) {
            RsaPrivateCrtKey crtKey = (RsaPrivateCrtKey) this.key;
            // m = ((qInv * (mP - mQ)) mod p) * q + mQ, with mP and mQ the results modulo p and q.
            BigInteger mP = input.remainder(crtKey.p).modPow(crtKey.dP, crtKey.p);
            BigInteger mQ = input.remainder(crtKey.q).modPow(crtKey.dQ, crtKey.q);
            // mod, unlike remainder, keeps h non-negative even when mP is smaller than mQ.
            BigInteger h = mP.subtract(mQ).multiply(crtKey.qInv).mod(crtKey.p);
            return h.multiply(crtKey.q).add(mQ);
        }
        return input.modPow(this.key.exponent, this.key.modulus);
    }

    /**
     * Drops the sign byte that toByteArray may add; when encrypting, a short result is padded with
     * leading zeros to the output block size.
     */
    public final byte[] convertOutput(BigInteger result) {
        byte[] output = result.toByteArray();
        if (this.forEncryption) {
            // toByteArray adds a zero sign byte when the top bit is set, so a 256-byte value comes
            // back as 257 bytes; the extra byte is cut off.
            if (output[0] == 0 && output.length > getOutputBlockSize()) {
                byte[] trimmed = new byte[output.length - 1];
                System.arraycopy(output, 1, trimmed, 0, trimmed.length);
                return trimmed;
            }
            // A value with leading zero bytes comes back shorter, for example 254 bytes, and is
            // left-padded with zeros to 256.
            if (output.length < getOutputBlockSize()) {
                byte[] padded = new byte[getOutputBlockSize()];
                System.arraycopy(output, 0, padded, padded.length - output.length, output.length);
                return padded;
            }
        } else if (output[0] == 0) {
            // Decrypting only drops a leading zero and never pads. A zero result, which
            // toByteArray gives as a single zero byte, becomes an empty array.
            byte[] trimmed = new byte[output.length - 1];
            System.arraycopy(output, 1, trimmed, 0, trimmed.length);
            return trimmed;
        }
        return output;
    }
}
