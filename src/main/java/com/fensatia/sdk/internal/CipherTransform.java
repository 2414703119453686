package com.fensatia.sdk.internal;

import kotlin.jvm.internal.Intrinsics;

/**
 * Transforms data by passing it with the held key to the verifier's sign
 * operation.
 */
public final class CipherTransform extends AbstractNameProvider {
	private final CertificateVerifier cipher;
	private final Hasher key;

	public CipherTransform(CertificateVerifier cipher, Hasher key) {
		super();
		// The key is checked here, the cipher only when transform runs.
		Intrinsics.checkNotNull(key, "");

		this.cipher = cipher;
		this.key = key;
	}

	@Override
	public final byte[] transform(byte[] value) {
		final CertificateVerifier cipher = this.cipher;
		Intrinsics.checkNotNull(cipher);
		final byte[] values = cipher.sign(this.key, value);

		// A null result from sign is rejected rather than returned.
		Intrinsics.checkNotNull(values, "");
		return values;
	}

}
