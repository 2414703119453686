/*
 * Bundles a private RSA key's modulus, exponents, primes and CRT values into final fields, and
 * hands the modulus and the private exponent to the parent.
 */
package com.fensatia.sdk.internal;

import java.math.BigInteger;

/**
 * An RSA private key with its Chinese Remainder Theorem parts. The inherited exponent is the
 * private exponent; the public exponent is kept beside it (RsaEngine blinds with it). Written from
 * its callers (SecureRandomProvider, SerializableRsaPrivateKey, RsaEngine).
 */
public final class RsaPrivateCrtKey extends RsaPublicKey {
    public final BigInteger publicExponent;
    public final BigInteger p;
    public final BigInteger q;
    public final BigInteger dP;
    public final BigInteger dQ;
    public final BigInteger qInv;

    public RsaPrivateCrtKey(BigInteger modulus, BigInteger publicExponent, BigInteger privateExponent,
                            BigInteger p, BigInteger q, BigInteger dP, BigInteger dQ, BigInteger qInv) {
        // The true passed to the parent marks this key as private for code that reads the key's
        // flag.
        super(true, modulus, privateExponent);
        // Each value is stored as given; none is checked against the others.
        this.publicExponent = publicExponent;
        this.p = p;
        this.q = q;
        this.dP = dP;
        this.dQ = dQ;
        this.qInv = qInv;
    }
}
