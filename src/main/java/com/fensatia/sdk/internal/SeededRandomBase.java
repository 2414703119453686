/*
 * Holds a SecureRandom and an int seed size in public, mutable fields for subclasses.
 */
package com.fensatia.sdk.internal;

import java.security.SecureRandom;

public abstract class SeededRandomBase {
    public SecureRandom random;
    public int seedSize;

    public SeededRandomBase(SecureRandom random, int seedSize) {
        this.random = random;
        this.seedSize = seedSize;
    }
}
