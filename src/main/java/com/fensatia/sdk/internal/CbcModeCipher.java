package com.fensatia.sdk.internal;

/**
 * A wrapper class that allows block ciphers to be used in CBC mode.
 */
public final class CbcModeCipher implements BlockCipher3
{
	/**
	 * feedback holds the previous ciphertext block, or the IV right after reset. cipherBuffer
	 * holds the current ciphertext block while decrypting.
	 */
	private BlockCipher3 cipher;
	private byte[] iv;
	private byte[] cipherBuffer;
	private byte[] feedback;
	private int blockSize;
	private boolean encrypting;

	/**
	 * Basic constructor.
	 *
	 * @param cipher the block cipher to be used as the basis.
	 */
	public CbcModeCipher(BlockCipher3 cipher)
	{
		this.cipher = cipher;
		this.blockSize = cipher.getBlockSize();

		// All three buffers are exactly one block long, and init rejects an IV of any other
		// length.
		this.iv = new byte[blockSize];
		this.feedback = new byte[blockSize];
		this.cipherBuffer = new byte[blockSize];
	}

	@Override
	public final int getBlockSize()
	{
		return cipher.getBlockSize();
	}

	/**
	 * Initialize the cipher and, possibly, the initialisation vector (IV).
	 *
	 * @param encrypting if true the cipher is initialised for encryption, if false for decryption.
	 * @param params the key and other data required by the cipher.
	 */
	@Override
	public final void init(boolean encrypting, ChainedBytes params)
	{
		// The old direction is kept so that a call without key material can be refused when it
		// would flip direction, because the underlying cipher stays keyed for the old one.
		final boolean oldEncrypting = this.encrypting;
		this.encrypting = encrypting;

		if (params instanceof ByteChunk)
		{
			ByteChunk ivParam = (ByteChunk)params;
			byte[] iv = ivParam.getData();
			if (iv.length != blockSize)
			{
				throw new IllegalArgumentException("initialisation vector must be the same length as block size");
			}
			System.arraycopy(iv, 0, this.iv, 0, iv.length);

			// reset copies this.iv into feedback, so it must run after the new IV is copied in.
			reset();

			// if null it's an IV changed only.
			if (ivParam.delegate != null)
			{
				cipher.init(encrypting, ivParam.delegate);
			}
			else if (oldEncrypting != encrypting)
			{
				throw new IllegalArgumentException("cannot change encrypting state without providing key.");
			}

			return;
		}

		reset();

		// if it's null, key is to be reused.
		if (params != null)
		{
			cipher.init(encrypting, params);
		}
		else if (oldEncrypting != encrypting)
		{
			throw new IllegalArgumentException("cannot change encrypting state without providing key.");
		}
	}

	@Override
	public final int processBlock(byte[] in, int inOff, byte[] out, int outOff)
	{
		return (encrypting) ? encryptBlock(in, inOff, out, outOff) : decryptBlock(in, inOff, out, outOff);
	}

	/**
	 * Reset the cipher. After resetting the cipher is in the same state
	 * as it was after the last init (if there was one).
	 */
	@Override
	public final void reset()
	{
		// After a reset, the first block is chained against the IV and not against the last
		// ciphertext.
		System.arraycopy(iv, 0, feedback, 0, feedback.length);
		for (int i = 0; i < cipherBuffer.length; i++)
		{
			cipherBuffer[i] = 0;
		}
		cipher.reset();
	}

	/**
	 * Do the appropriate processing for CBC mode decryption.
	 *
	 * @param in the array containing the data to be decrypted.
	 * @param inOff offset into the in array the data starts at.
	 * @param out the array the decrypted data will be copied into.
	 * @param outOff the offset into the out array the output will start at.
	 */
	private int decryptBlock(byte[] in, int inOff, byte[] out, int outOff)
	{
		// Only the input range is checked here.
		if ((inOff + blockSize) > in.length)
		{
			throw new ConfigurationException("input buffer too short");
		}

		// The ciphertext is saved before decrypting because in and out may be the same array. It
		// becomes the next block's feedback.
		System.arraycopy(in, inOff, cipherBuffer, 0, blockSize);

		int length = cipher.processBlock(in, inOff, out, outOff);

		for (int i = 0; i < blockSize; i++)
		{
			out[outOff + i] ^= feedback[i];
		}

		// Swapping the arrays makes the saved ciphertext the feedback without a copy, and the old
		// feedback array becomes the next save buffer.
		byte[] tmp = feedback;
		feedback = cipherBuffer;
		cipherBuffer = tmp;

		return length;
	}

	/**
	 * Do the appropriate processing for CBC mode encryption.
	 *
	 * @param in the array containing the data to be encrypted.
	 * @param inOff offset into the in array the data starts at.
	 * @param out the array the encrypted data will be copied into.
	 * @param outOff the offset into the out array the output will start at.
	 */
	private int encryptBlock(byte[] in, int inOff, byte[] out, int outOff)
	{
		if ((inOff + blockSize) > in.length)
		{
			throw new ConfigurationException("input buffer too short");
		}

		// Plaintext is XORed into feedback in place, so feedback is the cipher input until the
		// ciphertext overwrites it.
		for (int i = 0; i < blockSize; i++)
		{
			feedback[i] ^= in[inOff + i];
		}

		int length = cipher.processBlock(feedback, 0, out, outOff);

		// copy ciphertext to feedback
		System.arraycopy(out, outOff, feedback, 0, feedback.length);

		return length;
	}
}
