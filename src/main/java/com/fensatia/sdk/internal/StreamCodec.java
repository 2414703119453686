package com.fensatia.sdk.internal;

/**
 * Interface to streaming codec functions.
 * Buffered update and finish methods.
 */
public interface StreamCodec {
	/**
	 * Processes bytes and writes them to the given output.
	 * @param output Output to write bytes to.
	 * @param length Number of bytes.
	 * @return The number of bytes processed.
	 */
	int update(byte[] output, int length);

	/**
	 * Processes the remaining bytes.
	 * @param output The output.
	 * @return The number of remaining bytes.
	 */
	int finish(byte[] output);
}
