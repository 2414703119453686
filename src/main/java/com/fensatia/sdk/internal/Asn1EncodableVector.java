package com.fensatia.sdk.internal;

import java.util.Vector;

/**
 * Holds the values collected for building a sequence.
 */
public final class Asn1EncodableVector {
	/**
	 * Items keep insertion order and may be changed directly by any caller.
	 */
	public Vector items = new Vector();
}
