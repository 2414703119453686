package com.fensatia.sdk.internal;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;

public final class TokenAlgorithm
{
	/**
	 * HMAC-SHA1 over the moving factor, then dynamic truncation to a 31-bit value, written in base
	 * 10 or 16 and left-padded to at least 8 characters.
	 */
	private static String computeCode(byte[] key, byte[] movingFactor, int base)
	{
		HMac hmac = new HMac(new Sha1Digest());
		ByteArrayHolder keyParam = new ByteArrayHolder(key);

		// key the HMAC: over-long keys are hashed, the pad is zero-filled to the block length
		hmac.digest.reset();
		byte[] keyBytes = keyParam.getData();
		if (keyBytes.length > hmac.blockLength)
		{
			hmac.digest.update(keyBytes, 0, keyBytes.length);
			hmac.digest.doFinal(hmac.inputPad);
			for (int i = hmac.digestSize; i < hmac.inputPad.length; i++)
			{
				hmac.inputPad[i] = 0;
			}
		}
		else
		{
			System.arraycopy(keyBytes, 0, hmac.inputPad, 0, keyBytes.length);
			for (int i = keyBytes.length; i < hmac.inputPad.length; i++)
			{
				hmac.inputPad[i] = 0;
			}
		}

		hmac.outputPad = new byte[hmac.inputPad.length];
		System.arraycopy(hmac.inputPad, 0, hmac.outputPad, 0, hmac.inputPad.length);
		for (int i = 0; i < hmac.inputPad.length; i++)
		{
			hmac.inputPad[i] ^= 0x36;
		}
		for (int i = 0; i < hmac.outputPad.length; i++)
		{
			hmac.outputPad[i] ^= 0x5c;
		}
		hmac.digest.update(hmac.inputPad, 0, hmac.inputPad.length);

		hmac.digest.update(movingFactor, 0, movingFactor.length);

		// 20 bytes is the SHA-1 output length, and the truncation below reads this array's last
		// byte.
		byte[] digest = new byte[20];
		int digestSize = hmac.digestSize;
		byte[] innerHash = new byte[digestSize];
		hmac.digest.doFinal(innerHash);
		hmac.digest.update(hmac.outputPad, 0, hmac.outputPad.length);
		hmac.digest.update(innerHash, 0, digestSize);
		hmac.digest.doFinal(digest);

		// leave the HMAC keyed for the next message
		hmac.digest.reset();
		hmac.digest.update(hmac.inputPad, 0, hmac.inputPad.length);

		int binary;
		// The low nibble gives an offset of 0..15, so offset + 3 is at most 18, inside the 20-byte
		// digest.
		int offset = digest[digest.length - 1] & 0xf;

		// Masking the top byte with 0x7f clears the sign bit, so binary is in 0..2^31-1.
		binary = ((digest[offset] & 0x7f) << 24) |
				((digest[offset + 1] & 0xff) << 16) |
				((digest[offset + 2] & 0xff) << 8) |
				(digest[offset + 3] & 0xff);

		String code = null;

		switch (base)
		{
			case 10: // decimal
				long otp = binary;
				long power = 1;

				for (int i = 0; i < 8; i++)
				{
					power *= 10;
				}

				// power is 10^8, so only the low 8 digits are kept, e.g. 1234567890 becomes
				// 34567890.
				otp %= power;

				code = String.valueOf(otp);
				break;

			case 16: // hexadecimal
				try
				{
					ByteArrayOutputStream baos = new ByteArrayOutputStream();
					DataOutputStream dos = new DataOutputStream(baos);
					dos.writeInt(binary);
					dos.flush();
					byte[] bytes = baos.toByteArray();

					code = HexUtil.toHex(bytes);

					dos.close();
				}
				catch (Exception e)
				{
					// code stays null
				}
				break;

			default:
				throw new IllegalArgumentException("Invalid base, expected either 10 or 16");
		}

		// ensure correct length of 8 digits
		while (code.length() < 8)
		{
			// Short decimal codes get leading zeros, e.g. 4567 becomes 00004567.
			code = "0" + code;
		}
		return code;
	}

	/**
	 * Returns {incremented moving factor, code prefix}. The code is computed from the factor
	 * before the increment, and the caller's array is not modified.
	 */
	public static Object[] nextCode(byte[] movingFactor, byte[] oathKey, String pkseed,
							 byte lengthToMatch, int base)
	{
		// ensure moving factor has been initialised
		if (movingFactor.length == 0)
		{
			throw sneakyThrow(new Exception("Moving factor not initialized."));
		}

		// ensure oath is not empty
		if (oathKey.length == 0)
		{
			throw sneakyThrow(new Exception("Oath key not initialized."));
		}

		// needs to match from 1 to 8 digits characters
		if ((lengthToMatch <= 0) || (lengthToMatch > 8))
		{
			throw sneakyThrow(new Exception("Length to match is out-of-bounds, lengthToMatch="
					+ lengthToMatch + " should be between 1 and 8"));
		}

		byte[] key = oathKey;

		// create a copy of the moving factor
		byte[] localMovingFactor = new byte[movingFactor.length];
		System.arraycopy(movingFactor, 0, localMovingFactor, 0, movingFactor.length);

		// obfuscate with pk if present
		if (pkseed != null)
		{
			// With a seed, the HMAC key is one AES block. The seed, zero-padded to 32 bytes,
			// encrypts the first 16 bytes of oathKey, zero-padded if shorter. A decoded seed over
			// 32 bytes makes the copy below throw.
			byte[] seed = HexCodec2.decodeHex(pkseed);

			// pad to 32 bytes
			byte[] padded = new byte[32];
			System.arraycopy(seed, 0, padded, 0, seed.length);

			// underlying AES cipher
			BlockCipher3 engine = new AesEngine();
			engine.init(true, new ByteArrayHolder(padded));

			// output buffer for the encrypted key block
			key = new byte[16];

			// copy to block (need to cater for key not always being 16 bytes)
			byte[] keyBlock = new byte[16];
			System.arraycopy(oathKey, 0, keyBlock, 0, Math.min(oathKey.length, 16));

			// and encode
			engine.processBlock(keyBlock, 0, key, 0);
		}

		// generate code and increment moving factor
		String code = computeCode(key, localMovingFactor, base);

		// increment and update the moving factor
		int i;
		// Big-endian increment with carry, e.g. {0x00,0xFF} becomes {0x01,0x00}. An all-0xFF
		// factor wraps to all zeros.
		for (i = localMovingFactor.length - 1 ; i >= 0 ; i--)
		{
			// move to the next byte if it wraps
			if (++localMovingFactor[i] != 0)
			{
				break;
			}
		}

		// keep the first lengthToMatch characters of the code
		return new Object[]{localMovingFactor, code.substring(0, lengthToMatch)};
	}

	/**
	 * Throws any Throwable, checked ones included, unchanged and unwrapped, without a throws
	 * clause.
	 */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
	{
		throw (T) thrown;
	}
}
