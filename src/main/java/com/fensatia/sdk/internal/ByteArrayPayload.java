/*
 * Concrete byte-array holder whose package-private constructor passes the given array to
 * ByteArrayBase.
 */
package com.fensatia.sdk.internal;

public final class ByteArrayPayload extends ByteArrayBase {
	ByteArrayPayload(byte[] bytes) {
		super(bytes);
	}
}
