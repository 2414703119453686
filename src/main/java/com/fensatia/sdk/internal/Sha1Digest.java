/*
 * Computes SHA-1 on top of BlockDigest. processBlock packs each 4 input bytes into a big-endian
 * word, and finishBlock compresses every group of 16 words into five chaining values.
 * processLength puts the 64-bit message bit length into words 14 and 15. doFinal writes the five
 * values big-endian as the 20-byte digest and then resets, so the object can be reused.
 */
package com.fensatia.sdk.internal;

public final class Sha1Digest extends BlockDigest {
	/**
	 * Message schedule: entries 0 to 15 come from input, and entries 16 to 79 are derived from
	 * them for each block.
	 */
	private int[] words = new int[80];
	/**
	 * Number of input words collected for the current block, from 0 to 15 between calls.
	 */
	private int wordCount;
	private int state0, state1, state2, state3, state4;

	public Sha1Digest() {
		reset();
	}

	@Override
	public final int getDigestLength() {
		return 20;
	}

	@Override
	public final int doFinal(byte[] out) {
		finish();
		// out must hold at least 20 bytes from index 0.
		BigEndianInts.writeInt(state0, out, 0);
		BigEndianInts.writeInt(state1, out, 4);
		BigEndianInts.writeInt(state2, out, 8);
		BigEndianInts.writeInt(state3, out, 12);
		BigEndianInts.writeInt(state4, out, 16);
		reset();
		return 20;
	}

	@Override
	public final void reset() {
		super.reset();
		// Standard SHA-1 initial chaining values.
		state0 = 0x67452301;
		state1 = 0xefcdab89;
		state2 = 0x98badcfe;
		state3 = 0x10325476;
		state4 = 0xc3d2e1f0;
		wordCount = 0;
		for (int i = 0; i != words.length; ++i)
			words[i] = 0;
	}

	@Override
	protected final void finishBlock() {
		// One round constant for each of the four 20-step stages.
		int k1 = 0x5A827999;
		int k2 = 0x6ED9EBA1;
		int k3 = 0x8F1BBCDC;
		int k4 = 0xCA62C1D6;
		int[] v = words;
		// Expand the 16 message words to 80
		for (int i = 16; i < 80; ++i) {
			// Each new word is the XOR of the words 3, 8, 14 and 16 places back, rotated left by
			// one bit.
			int w = v[i - 3] ^ v[i - 8] ^ v[i - 14] ^ v[i - 16];
			v[i] = (w << 1) | (w >>> 31);
		}
		int a = state0;
		int b = state1;
		int c = state2;
		int d = state3;
		int e = state4;
		int idx = 0;
		// Each pass does five steps and rotates the roles of a to e instead of moving values
		// between variables, so four passes make 20 steps. This stage uses the choose function (b
		// AND c) OR (NOT b AND d).
		for (int i = 0; i < 4; ++i) {
			e += ((a << 5) | (a >>> 27)) + ((b & c) | (~b & d)) + v[idx++] + k1;
			b = (b << 30) | (b >>> 2);
			d += ((e << 5) | (e >>> 27)) + ((a & b) | (~a & c)) + v[idx++] + k1;
			a = (a << 30) | (a >>> 2);
			c += ((d << 5) | (d >>> 27)) + ((e & a) | (~e & b)) + v[idx++] + k1;
			e = (e << 30) | (e >>> 2);
			b += ((c << 5) | (c >>> 27)) + ((d & e) | (~d & a)) + v[idx++] + k1;
			d = (d << 30) | (d >>> 2);
			a += ((b << 5) | (b >>> 27)) + ((c & d) | (~c & e)) + v[idx++] + k1;
			c = (c << 30) | (c >>> 2);
		}
		// Second stage: the parity function, an XOR of the three words.
		for (int i = 0; i < 4; ++i) {
			e += ((a << 5) | (a >>> 27)) + (b ^ c ^ d) + v[idx++] + k2;
			b = (b << 30) | (b >>> 2);
			d += ((e << 5) | (e >>> 27)) + (a ^ b ^ c) + v[idx++] + k2;
			a = (a << 30) | (a >>> 2);
			c += ((d << 5) | (d >>> 27)) + (e ^ a ^ b) + v[idx++] + k2;
			e = (e << 30) | (e >>> 2);
			b += ((c << 5) | (c >>> 27)) + (d ^ e ^ a) + v[idx++] + k2;
			d = (d << 30) | (d >>> 2);
			a += ((b << 5) | (b >>> 27)) + (c ^ d ^ e) + v[idx++] + k2;
			c = (c << 30) | (c >>> 2);
		}
		// Third stage: the majority function, where each bit is set when at least two of the three
		// inputs have it.
		for (int i = 0; i < 4; ++i) {
			e += ((a << 5) | (a >>> 27)) + ((b & c) | (b & d) | (c & d)) + v[idx++] + k3;
			b = (b << 30) | (b >>> 2);
			d += ((e << 5) | (e >>> 27)) + ((a & b) | (a & c) | (b & c)) + v[idx++] + k3;
			a = (a << 30) | (a >>> 2);
			c += ((d << 5) | (d >>> 27)) + ((e & a) | (e & b) | (a & b)) + v[idx++] + k3;
			e = (e << 30) | (e >>> 2);
			b += ((c << 5) | (c >>> 27)) + ((d & e) | (d & a) | (e & a)) + v[idx++] + k3;
			d = (d << 30) | (d >>> 2);
			a += ((b << 5) | (b >>> 27)) + ((c & d) | (c & e) | (d & e)) + v[idx++] + k3;
			c = (c << 30) | (c >>> 2);
		}
		// Fourth stage uses parity again; i <= 3 still gives four passes, which brings idx to 80.
		for (int i = 0; i <= 3; ++i) {
			e += ((a << 5) | (a >>> 27)) + (b ^ c ^ d) + v[idx++] + k4;
			b = (b << 30) | (b >>> 2);
			d += ((e << 5) | (e >>> 27)) + (a ^ b ^ c) + v[idx++] + k4;
			a = (a << 30) | (a >>> 2);
			c += ((d << 5) | (d >>> 27)) + (e ^ a ^ b) + v[idx++] + k4;
			e = (e << 30) | (e >>> 2);
			b += ((c << 5) | (c >>> 27)) + (d ^ e ^ a) + v[idx++] + k4;
			d = (d << 30) | (d >>> 2);
			a += ((b << 5) | (b >>> 27)) + (c ^ d ^ e) + v[idx++] + k4;
			c = (c << 30) | (c >>> 2);
		}
		// int addition wraps, giving the addition modulo 2^32 that SHA-1 requires.
		state0 += a;
		state1 += b;
		state2 += c;
		state3 += d;
		state4 += e;
		// Start the next block with empty words
		wordCount = 0;
		// Only the first 16 words need clearing, because words 16 to 79 are recomputed for each
		// block.
		for (int i = 0; i < 16; ++i)
			words[i] = 0;
	}

	@Override
	protected final void processBlock(byte[] buf, int i) {
		// Big-endian packing, for example the bytes 61 62 63 80 give the word 0x61626380.
		words[wordCount] = ((buf[i++] & 0xff) << 24)
				| ((buf[i++] & 0xff) << 16) | ((buf[i++] & 0xff) << 8)
				| ((buf[i++] & 0xff));
		if (++wordCount == 16)
			finishBlock();
	}

	@Override
	protected final void processLength(long orgBitLength) {
		// With 15 words already used there is no room for the two length words, so that block is
		// compressed first and the length goes into a new, zeroed block.
		if (wordCount > 14)
			finishBlock();
		// High and low halves of the bit length. Example: a 3-byte message has bit length 24,
		// giving words[14] = 0 and words[15] = 24.
		words[14] = (int) (orgBitLength >>> 32);
		words[15] = (int) (orgBitLength & 0xffffffff);
	}
}
