/*
 * Receives an operation's outcome: either an error text, or result bytes with their encoding.
 */
package com.fensatia.sdk.internal;

public interface Connection
{
	void onError(String error);

	void onResult(byte[] bytes, String encoding);
}
