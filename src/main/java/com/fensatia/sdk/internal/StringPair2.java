/*
 * Mutable holder for two strings with no behaviour.
 */
package com.fensatia.sdk.internal;

public final class StringPair2 {
	public String first;
	public String second;
}
