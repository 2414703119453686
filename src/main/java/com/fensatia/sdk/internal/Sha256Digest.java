/*
 * Wraps one SHA-256 MessageDigest behind the Hasher calls: update feeds it bytes, doFinal copies
 * the result out, and reset discards any pending input. One instance holds running state, so
 * callers must not interleave two hashes on it.
 */
package com.fensatia.sdk.internal;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * SHA-256 as a {@link Hasher}, backed by the platform's MessageDigest like Sha512Digest and
 * Md5Digest. Written from its callers (CommandReader, CertificateVerifier).
 */
public final class Sha256Digest implements Hasher {
    private final MessageDigest digest;

    public Sha256Digest() {
        try {
            this.digest = MessageDigest.getInstance("SHA-256");
        } catch (NoSuchAlgorithmException e) {
            // Turns the checked exception into an unchecked one, so construction fails at once
            // when the algorithm is missing.
            throw new IllegalStateException("SHA-256 not available: " + e.getMessage());
        }
    }

    @Override
    public final int getDigestLength() {
        // 256 bits, 32 bytes: the size doFinal writes.
        return 32;
    }

    /**
     * Writes the digest at the start of output and resets for the next input.
     */
    @Override
    public final int doFinal(byte[] output) {
        // MessageDigest.digest() also resets the digest, which is why no explicit reset follows.
        byte[] hash = this.digest.digest();
        // output must hold at least 32 bytes from index 0, or arraycopy throws
        // IndexOutOfBoundsException.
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
