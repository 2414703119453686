package com.fensatia.sdk.internal;

import java.math.BigInteger;
import java.security.SecureRandom;

/**
 * RSA block operation that applies blinding for private CRT keys.
 */
public final class RsaEngine implements BlockCipher {
	private static BigInteger ONE = BigInteger.valueOf(1); // for blinding operation

	private CoreRsaEngine coreEngine;
	private RsaPublicKey key;
	private SecureRandom random;

	public RsaEngine() {
		super();
		this.coreEngine = new CoreRsaEngine();
	}

	public final int blockSize() {
		return this.coreEngine.getInputBlockSize();
	}

	@Override
	public final int keySize() {
		return this.coreEngine.getOutputBlockSize();
	}

	@Override
	public final void init(boolean forEncryption, ChainedBytes param) {
		// A WrappedRandom carries both the key and the random source used for blinding.
		this.coreEngine.key = param instanceof WrappedRandom
				? (RsaPublicKey) ((WrappedRandom) param).delegate
				: (RsaPublicKey) param;

		this.coreEngine.forEncryption = forEncryption;
		SecureRandom lRandom;

		if (param instanceof WrappedRandom) {
			WrappedRandom rParam = (WrappedRandom) param;

			{
				this.key = (RsaPublicKey) rParam.delegate;
				lRandom = rParam.random;
			}
		} else {
			this.key = (RsaPublicKey) param;
			// A plain key gets its random source from the provider.
			lRandom = SecureRandomProvider.getSecureRandom();
		}

		this.random = lRandom;
	}

	@Override
	public final byte[] process(byte[] xs, int off, int len) {
		// process before init fails here.
		if (this.key == null) {
			throw new IllegalStateException("RSA engine not initialised");
		}

		// One byte over the input block size is allowed only when encrypting.
		if (len > this.coreEngine.getInputBlockSize() + 1) {
			throw new ConfigurationException("input too large for RSA cipher.");
		}

		if (len == this.coreEngine.getInputBlockSize() + 1
				&& !this.coreEngine.forEncryption) {
			throw new ConfigurationException("input too large for RSA cipher.");
		}

		byte[] block;

		// Copies only when the slice is not the whole array; otherwise the caller's array is read
		// directly.
		if (off != 0 || len != xs.length) {
			block = new byte[len];

			System.arraycopy(xs, off, block, 0, len);
		} else {
			block = xs;
		}

		BigInteger input = new BigInteger(1, block);

		// The value must be below the modulus.
		if (input.compareTo(this.coreEngine.key.modulus) >= 0) {
			throw new ConfigurationException("input too large for RSA cipher.");
		}

		BigInteger output;

		if (this.key instanceof RsaPrivateCrtKey) {
			final RsaPrivateCrtKey k = (RsaPrivateCrtKey) this.key;
			final BigInteger blindingExponent = k.publicExponent;

			if (blindingExponent != null) {
				// it's an CRT key and we have a blinding value. We can do blinding - y = ((x
				// * r^e mod n)^d mod n)r^-1 mod n
				final BigInteger mod = k.modulus;
				// Picks r in [1, n-1], multiplies the input by r raised to the key's public
				// exponent mod n, processes it, then multiplies by the inverse of r mod n;
				// modInverse throws ArithmeticException if r shares a factor with n.
				final BigInteger blindingFactor = RandomBigIntegers.randomInRange(RsaEngine.ONE,
						mod.subtract(RsaEngine.ONE), this.random);

				output = this.coreEngine.processBlock(
						blindingFactor.modPow(blindingExponent, mod).multiply(input).mod(mod)).multiply(
								blindingFactor.modInverse(mod)).mod(mod);
			} else {
				output = this.coreEngine.processBlock(input);
			}
		} else {
			output = this.coreEngine.processBlock(input);
		}

		return this.coreEngine.convertOutput(output);
	}
}
