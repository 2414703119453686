/*
 * Pairs a delegate ChainedBytes with a SecureRandom. The constructor sets both public fields.
 */
package com.fensatia.sdk.internal;

import java.security.SecureRandom;

public final class WrappedRandom implements ChainedBytes {
    public ChainedBytes delegate;
    public SecureRandom random;

    public WrappedRandom(ChainedBytes cipherKey, SecureRandom secureRandom) {
        this.random = secureRandom;
        this.delegate = cipherKey;
    }
}
