/*
 * Holds RSA key generation settings on top of a random source and a strength, rejecting strengths
 * below 12 and even public exponents.
 */
package com.fensatia.sdk.internal;

import java.math.BigInteger;
import java.security.SecureRandom;

public final class RsaKeyGenParams extends SeededRandomBase {
    public BigInteger publicExponent;
    public int certainty;

    public RsaKeyGenParams(BigInteger publicExponent, SecureRandom random, int strength) {
        super(random, strength);

        if (strength < 12)
            throw new IllegalArgumentException("key strength too small");
        // testBit(0) reads the lowest bit, so 65537 passes and 4 is rejected.
        if (!publicExponent.testBit(0))
            throw new IllegalArgumentException("public exponent cannot be even");

        this.publicExponent = publicExponent;
        // Every instance uses the same primality certainty of 20.
        this.certainty = 20;
    }
}
