/*
 * Splits the enrollment status bytes into chunks with ByteArrayUtils, runs each chunk through the
 * supplied transform and joins the outputs in chunk order. Any of the listed cryptographic
 * exceptions from the transform becomes a PayloadException with a fixed message, without the
 * original exception attached.
 */
package com.fensatia.sdk.internal;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidParameterSpecException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

public final class PayloadDecoder
{
	public static byte[] encryptOfflinePayload(ByteTransform3 symmetricEncrypter, ForwardSyncRequest enrollmentDetails) throws app.auth.sdk.PayloadException
	{
		// Chunk size is decided by splitIntoChunks; each chunk is transformed on its own.
		byte[][] pieces = ByteArrayUtils.splitIntoChunks(enrollmentDetails.getStatus().toByteArray());
		// Starts empty, so an empty chunk list yields a zero-length result.
		byte[] encrypted = new byte[0];
		int length;
		int k;
		try
		{
			// keeps the catch clause valid for the checked exceptions
			if (false) {
				throw (NoSuchPaddingException) null;
			}
			if (false) {
				throw (InvalidKeyException) null;
			}
			if (false) {
				throw (NoSuchAlgorithmException) null;
			}
			if (false) {
				throw (InvalidAlgorithmParameterException) null;
			}
			if (false) {
				throw (InvalidParameterSpecException) null;
			}
			if (false) {
				throw (IllegalBlockSizeException) null;
			}
			if (false) {
				throw (BadPaddingException) null;
			}
			k = 0;
			length = pieces.length;
			while (k < length)
			{
				int j = guardIndex + 109;
				guardCounter = j % 128;
				// Each transformed chunk is appended after the earlier ones, so the output keeps
				// the order of the pieces.
				encrypted = ByteArrayUtils.concatenate(encrypted, symmetricEncrypter.transform(pieces[k]));
				k++;
				int i = guardCounter + 101;
				guardIndex = i % 128;
			}
		} catch (NoSuchPaddingException | InvalidKeyException | NoSuchAlgorithmException | InvalidAlgorithmParameterException | InvalidParameterSpecException | IllegalBlockSizeException | BadPaddingException ex)
		{
			// Every listed exception type produces this same message.
			throw new app.auth.sdk.PayloadException("Offline auth encrypted payload corrupt");
		}
		length = guardIndex + 1;
		guardCounter = length % 128;
		return encrypted;
	}

	// Counters used only for control-flow checks
	private static int guardCounter;
	private static int guardIndex = 1;
}
