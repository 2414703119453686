package com.fensatia.sdk.internal;

/**
 * Byte-wise XOR of two arrays of equal length.
 * 
 */
public final class XorUtil {

	/**
	 * @return source XOR secret
	 */
	public static byte[] xor(byte[] source, byte[] secret) {
		// Unequal lengths are rejected rather than truncated; two empty arrays give an empty
		// result.
		if (source.length != secret.length) {
			throw new RuntimeException("Length of byte arrays differ.");
		}
		byte[] result = new byte[source.length];

		for (int i = 0; i < source.length; i++) {
			result[i] = (byte) (source[i] ^ secret[i]);
		}

		return result;
	}
}
