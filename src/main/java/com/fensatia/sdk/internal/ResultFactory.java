/*
 * Hands out ValueIterators: a new one over a non-empty Asn1EncodableVector, otherwise the shared
 * STRUCT instance.
 */
package com.fensatia.sdk.internal;

final class ResultFactory {
	static final ValueIterator STRUCT = new ValueIterator();
	static final NullResult TERMINATOR = new NullResult();

	static ValueIterator create(Asn1EncodableVector seq) {
		return seq.items.size() > 0 ? new ValueIterator(seq) : STRUCT;
	}

}
