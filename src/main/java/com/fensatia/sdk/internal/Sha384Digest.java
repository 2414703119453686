/*
 * Finishes a SHA-384 hash on the 64-bit state kept by LongDigestBase: reset loads the SHA-384
 * initial values, and doFinal writes the first six state words big-endian as a 48-byte digest,
 * then resets for reuse.
 */
package com.fensatia.sdk.internal;

public final class Sha384Digest extends LongDigestBase {

	@Override
	public final int getDigestLength() {
        return 48;
    }

	@Override
	public final int doFinal(byte[] output) {
        finish();

        // Each 64-bit word is split into its high then low 32 bits, so h1 fills bytes 0 to 7 and
        // h6 fills bytes 40 to 47.
        BigEndianInts.writeInt((int)(h1 >>> 32), output, 0);
        BigEndianInts.writeInt((int)(h1 & 0xffffffff), output, 4);
        
        BigEndianInts.writeInt((int)(h2 >>> 32), output, 8);
        BigEndianInts.writeInt((int)(h2 & 0xffffffff), output, 12);
        
        BigEndianInts.writeInt((int)(h3 >>> 32), output, 16);
        BigEndianInts.writeInt((int)(h3 & 0xffffffff), output, 20);
        
        BigEndianInts.writeInt((int)(h4 >>> 32), output, 24);
        BigEndianInts.writeInt((int)(h4 & 0xffffffff), output, 28);
        
        BigEndianInts.writeInt((int)(h5 >>> 32), output, 32);
        BigEndianInts.writeInt((int)(h5 & 0xffffffff), output, 36);
        
        BigEndianInts.writeInt((int)(h6 >>> 32), output, 40);
        BigEndianInts.writeInt((int)(h6 & 0xffffffff), output, 44);
        
        // h7 and h8 are not written: six words of 8 bytes give the 48 bytes returned.
        reset();
        
        return 48;
    }

	@Override
	public final void reset() {
        // The superclass reset runs first, so these eight chaining values are the last ones set.
        super.reset();

        h1 = 0xcbbb9d5dc1059ed8L;
        h2 = 0x629a292a367cd507L;
        h3 = 0x9159015a3070dd17L;
        h4 = 0x152fecd8f70e5939L;
        h5 = 0x67332667ffc00b31L;
        h6 = 0x8eb44a8768581511L;
        h7 = 0xdb0c2e0d64f98fa7L;
        h8 = 0x47b5481dbefa4fa4L;
    }
}
