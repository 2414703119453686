/*
 * Only sets up storage. The constructor reads the digest's output and block lengths once and
 * allocates two zero-filled pads of block length; keying and hashing fill them elsewhere.
 */
package com.fensatia.sdk.internal;

/**
 * The state of an HMAC over a block digest: the digest, its output and block lengths, and the
 * inner and outer pads. TokenAlgorithm keys it and runs it through these fields. Written from its
 * caller (TokenAlgorithm).
 */
public final class HMac {
    public final Hasher digest;
    public final int digestSize;
    public final int blockLength;
    public byte[] inputPad;
    public byte[] outputPad;

    /**
     * The block length is the digest's own (64 bytes for SHA-1); both pads are that long.
     */
    public HMac(CountableValues digest) {
        this.digest = digest;
        this.digestSize = digest.getDigestLength();
        // The block length comes from the digest's values() and sets both pad sizes.
        this.blockLength = digest.values();
        this.inputPad = new byte[this.blockLength];
        this.outputPad = new byte[this.blockLength];
    }
}
