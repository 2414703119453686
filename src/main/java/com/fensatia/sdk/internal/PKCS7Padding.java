/*
 * Fills the unused tail of a block with the pad length, and on finish checks that padding and
 * returns how many bytes to strip.
 */
package com.fensatia.sdk.internal;

public final class PKCS7Padding implements StreamCodec
{
	@Override
	public final int update(byte[] arr, int bytesIn)
	{
		// With a 16-byte array and 13 bytes in, the last 3 bytes become 3; a full block gets pad 0
		// and nothing is written.
		byte pad = (byte)(arr.length - bytesIn);
		for (int i = bytesIn; i < arr.length; i++)
			arr[i] = pad;
		
		return pad;
	}
	
	@Override
	public final int finish(byte[] arr)
	{
		try
		{
			// The last byte is the count; it must be between 1 and the array length, and every pad
			// byte must equal it.
			int count = arr[arr.length - 1] & 0xff;
			if ((count > arr.length) || (count == 0))
				throw new CipherException("pad block corrupted");
			for (int i = 1; i <= count; i++)
				if (arr[arr.length - i] != count)
					throw new CipherException("pad block corrupted");
			return count;
		}
		catch (Throwable t)
		{
			// Lets CipherException leave finish without a throws clause.
			throw sneakyThrow(t);
		}
	}

	// Rethrows a checked exception without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T
	{
		throw (T)t;
	}
}
