/*
 * Creates 256-bit AES keys from a supplied random source, checks whether a key is an AES key of
 * that size, and runs cipher text joined with its authentication tag through a block cipher engine
 * built on an AES engine. Any failure during key creation is rethrown unchanged through a generic
 * helper, so checked exceptions pass through without being wrapped.
 */
package com.fensatia.sdk.internal;

import java.security.SecureRandom;

import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;

public final class AesKeyGenerator {

	private final SecureRandom random;

	public AesKeyGenerator(final SecureRandom random) {
		this.random = random;
	}

	public SecretKey generateKey() throws java.security.NoSuchAlgorithmException {
		try {
			final KeyGenerator generator = KeyGenerator.getInstance("AES");
			// A key size of 256 bits gives a 32-byte encoded key, which is the length
			// isValidAesKey accepts.
			generator.init(256, random);
			final SecretKey generateKey = generator.generateKey();
			return generateKey;
		} catch (final Throwable err) {
			// rethrow itself always throws; the throw here only tells the compiler that the method
			// ends.
			throw rethrow(err);
		}
	}

	public static boolean isValidAesKey(final SecretKey key) {
		final boolean equals = key.getAlgorithm().equals("AES");
		if (equals) {
			return key.getEncoded().length == 32;
		} else {
			return false;
		}
	}

	public static byte[] transform(final SecretKey key, final CipherParams2 param, final byte[] input) throws CipherException {
		final BlockCipherEngine engine = new BlockCipherEngine(new AesEngine());
		engine.init(false, new CipherParams(new ByteArrayHolder(key.getEncoded()), param.iv, input));
		// The tag is appended after the cipher text so the engine reads both as one input.
		final byte[] in = ByteArrayUtils.concatenate(param.cipherText, param.authTag);
		// Output size: buffered plus new data, with the MAC added when encrypting or removed when decrypting.
		final int outputSize;
		if (!engine.forEncryption) {
			outputSize = in.length + engine.bufferOffset - engine.macSize;
		} else {
			outputSize = in.length + engine.bufferOffset + engine.macSize;
		}
		final byte[] out = new byte[outputSize];
		// The value returned by processBytes is used as the offset in out at which doFinal starts
		// writing.
		engine.doFinal(out, engine.processBytes(in, in.length, out));
		return out;
	}

	// Rethrows any throwable unchanged without declaring checked exceptions.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
		throw (T) thrown;
	}
}
