package com.fensatia.sdk.internal;

/**
 * Represents collection capable of item lookups.
 */
public interface ItemIndexer {
	/**
	 * Retrieves an index by descriptor.
	 * @param type The required type.
	 * @return The index.
	 */
	int indexOfKey(BaseProcessor type);
	
	/**
	 * Retrieves an index of an item.
	 * @param item The item.
	 * @return The index.
	 */
	int indexOfItem(Object item);
}
