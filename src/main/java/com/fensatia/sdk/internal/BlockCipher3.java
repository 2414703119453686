package com.fensatia.sdk.internal;

/**
 * Block cipher interface.
 */
public interface BlockCipher3
{
	/**
	 * Get the block size of the cipher.
	 */
	int getBlockSize();

	/**
	 * Initialize the cipher.
	 *
	 * @param forEncryption if true, prepare for encryption, otherwise prepare for decryption.
	 * @param params the key and other data required by the cipher.
	 */
	void init(boolean forEncryption, ChainedBytes params);

	/**
	 * Process a block.
	 *
	 * @param inBuf input buffer.
	 * @param inOff input offset.
	 * @param outBuf output buffer.
	 * @param outOff output offset.
	 */
	int processBlock(byte[] inBuf, int inOff, byte[] outBuf, int outOff);

	/**
	 * Reset the cipher to the same state as it was after the last init (if there was one).
	 */
	void reset();
}
