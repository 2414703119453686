/*
 * Wraps the SDK's crypto calls: AES in CBC mode with PKCS7 padding for encryption and decryption,
 * and signing or verifying through a CipherEngine2. Each call re-initializes the engine it uses
 * before feeding it the whole input.
 */
package com.fensatia.sdk.internal;

public class CipherUtils {

	public static boolean verify(CipherEngine2 verifier, byte[] data, byte[] signature, ChainedBytes key) {
		verifier.init(false, key);
		verifier.update(data, data.length);
		return verifier.verify(signature);
	}

	public static byte[] encrypt(boolean encrypt, byte[] sessionid, byte[] iv, byte[] data) {
		PaddedBufferedCipher bufferedCipher = new PaddedBufferedCipher(new CbcModeCipher(new AesEngine()), new PKCS7Padding());
		ChainedBytes cipherParameters = new ByteChunk(new ByteArrayHolder(sessionid), iv);
		bufferedCipher.init(encrypt, cipherParameters);
		// getOutputSize is only an upper bound, because decryption strips padding. The true length
		// is known only after doFinal, so the result is trimmed to it.
		byte[] buffer = new byte[bufferedCipher.getOutputSize(data.length)];
		int len = bufferedCipher.processBytes(data, 0, data.length, buffer);
		len += bufferedCipher.doFinal(buffer, len);
		byte[] result = new byte[len];
		System.arraycopy(buffer, 0, result, 0, len);
		return result;		
	}	
	
	public static byte[] encrypt(CipherEngine2 signatureEngine, byte[] seed, ChainedBytes key) {
		signatureEngine.init(true, key);
		signatureEngine.update(seed, seed.length);
		return signatureEngine.sign();
	}	
}
