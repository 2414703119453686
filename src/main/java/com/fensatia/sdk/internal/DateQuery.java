/*
 * Mutable record of public fields with no methods; code that uses it reads and writes the fields
 * directly.
 */
package com.fensatia.sdk.internal;

public final class DateQuery {

	public byte flags;

	public long timestamp;

	public long nonce;

	public int sequence;

	public int retryCount;

	public int state;

	public byte[] sessionKey, iv;

	public long deadline;

	public String username;

	public boolean resumed;
}
