/*
 * Keeps the settings for a prime search beside a shared constant one; the settings stay null until
 * they are assigned.
 */
package com.fensatia.sdk.internal;

import java.math.BigInteger;

/**
 * The RSA key generator's state that SecureRandomProvider.generateRsaKeyPair searches primes with:
 * the generation settings, and the constant one. Written from its caller.
 */
public final class PrimeSearchState {
    static final BigInteger ONE = BigInteger.valueOf(1);

    RsaKeyGenParams params;
}
