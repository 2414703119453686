/*
 * Declares an engine interface: init with a direction flag and ChainedBytes, update with byte
 * chunks, then sign or verify bytes.
 */
package com.fensatia.sdk.internal;

public interface CipherEngine2
{
	public abstract void init(boolean forEncryption, ChainedBytes cipherInitResponse);
	public abstract void update(byte[] finishSessionResponse, int chunkNumber);
	public abstract boolean verify(byte[] transactionId);
	public abstract byte[] sign();
}
