/*
 * Adapts the platform MessageDigest for MD5 to the Hasher interface: update feeds bytes, doFinal
 * writes the 16-byte result, and reset clears the state.
 */
package com.fensatia.sdk.internal;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5 digest (16 bytes) on the platform's MessageDigest, for certificates signed with it.
 */
public final class Md5Digest implements Hasher {
    private final MessageDigest digest;

    public Md5Digest() {
        try {
            this.digest = MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException e) {
            // A missing MD5 provider becomes an unchecked exception when the digest is built, not
            // on first use.
            throw new IllegalStateException("MD5 not available: " + e.getMessage());
        }
    }

    @Override
    public final int getDigestLength() {
        return 16;
    }

    /**
     * Writes the digest at the start of output and resets for the next input.
     */
    @Override
    public final int doFinal(byte[] output) {
        byte[] hash = this.digest.digest();
        // output needs room for 16 bytes from index 0, or arraycopy throws.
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
