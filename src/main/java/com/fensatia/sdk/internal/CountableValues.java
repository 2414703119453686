package com.fensatia.sdk.internal;

/**
 * Hasher extended with values(), which returns an int count.
 */
public interface CountableValues extends Hasher {

	int values();
}
