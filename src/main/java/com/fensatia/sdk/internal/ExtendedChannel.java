/*
 * Adds nothing to BlobListener; implementing it only tags a type with this interface.
 */
package com.fensatia.sdk.internal;

public interface ExtendedChannel extends BlobListener{
	/*
	 * marker interface
	 */
}
