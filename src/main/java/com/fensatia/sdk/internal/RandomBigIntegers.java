package com.fensatia.sdk.internal;

import java.math.BigInteger;
import java.security.SecureRandom;

/**
 * Draws a uniformly chosen BigInteger from an inclusive range, using rejection sampling with a
 * bounded number of attempts.
 */
public final class RandomBigIntegers {
    private static final BigInteger ZERO = BigInteger.valueOf(0L);

    public static BigInteger randomInRange(BigInteger min, BigInteger max, SecureRandom random) {
        int cmp = min.compareTo(max);
        // Equal bounds return min without using the random source, and min greater than max
        // throws.
        if (cmp >= 0) {
            if (cmp > 0) {
                throw new IllegalArgumentException("'min' may not be greater than 'max'");
            }
            return min;
        }

        // When min uses more than half of max's bits, the range is shifted to start at zero; for
        // example min 100 and max 120 draw from 0 to 20 and add 100.
        if (min.bitLength() > max.bitLength() / 2) {
            return randomInRange(ZERO, max.subtract(min), random).add(min);
        }
        // Draws values with as many bits as max and keeps the first one inside the range; for
        // example min 3 and max 10 draw 0 to 15 and accept 3 to 10.
        for (int i = 0; i < 1000; i++) {
            BigInteger candidate = new BigInteger(max.bitLength(), random);
            if (candidate.compareTo(min) >= 0 && candidate.compareTo(max) <= 0) {
                return candidate;
            }
        }

        // After 1000 misses, it draws one bit fewer than max - min and adds min, which stays in
        // range; for example min 3 and max 10 give 3 to 6.
        BigInteger result = new BigInteger(max.subtract(min).bitLength() - 1, random).add(min);

        return result;
    }
}
