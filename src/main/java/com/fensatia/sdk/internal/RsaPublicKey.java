/*
 * An RSA key made of a modulus and an exponent, where the base flag marks whether it is private.
 */
package com.fensatia.sdk.internal;

import java.math.BigInteger;

public class RsaPublicKey extends FlaggedBase {
    public BigInteger exponent;
    public BigInteger modulus;

    /**
     * The argument order is flag, then modulus, then exponent.
     */
    public RsaPublicKey(boolean isPrivate, BigInteger modulus, BigInteger pubExp) {
        super(isPrivate);
        this.modulus = modulus;
        this.exponent = pubExp;
    }
}
