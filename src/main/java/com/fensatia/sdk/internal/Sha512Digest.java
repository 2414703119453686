/*
 * Wraps one SHA-512 MessageDigest behind the Hasher calls: update accumulates bytes and doFinal
 * copies out the result. Running state lives in the instance, so two hashes must not be
 * interleaved on it.
 */
package com.fensatia.sdk.internal;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * SHA-512 digest (64 bytes) on the platform's MessageDigest, for certificates signed with it.
 */
public final class Sha512Digest implements Hasher {
    private final MessageDigest digest;

    public Sha512Digest() {
        try {
            this.digest = MessageDigest.getInstance("SHA-512");
        } catch (NoSuchAlgorithmException e) {
            // Construction fails with an unchecked exception when the platform lacks SHA-512.
            throw new IllegalStateException("SHA-512 not available: " + e.getMessage());
        }
    }

    @Override
    public final int getDigestLength() {
        return 64;
    }

    /**
     * Writes the digest at the start of output and resets for the next input.
     */
    @Override
    public final int doFinal(byte[] output) {
        // digest() resets the MessageDigest as it returns the hash.
        byte[] hash = this.digest.digest();
        // output needs room for 64 bytes from index 0, or arraycopy throws.
        System.arraycopy(hash, 0, output, 0, hash.length);
        return hash.length;
    }

    @Override
    public final void reset() {
        this.digest.reset();
    }

    @Override
    public final void update(byte[] input, int offset, int length) {
        this.digest.update(input, offset, length);
    }
}
