/*
 * Sequence written in indefinite-length form: tag byte 0x30, length byte 0x80, every element in
 * order, then two zero bytes marking the end.
 */
package com.fensatia.sdk.internal;

import java.io.IOException;
import java.util.Enumeration;

public final class ValueIterator extends AsnSequence
		{
	public ValueIterator(Asn1EncodableVector v) {
		super(v);
	}

	/**
	 * Create an empty sequence
	 */
	public ValueIterator() {

	}

	@Override
	final void writeTo(Asn1Writer writer) throws IOException {
		writer.writeByte(0x30);
		writer.writeByte(0x80);

		// Each element must be a ValueHolder, or the cast fails.
		for (Enumeration e = getObjects(); e.hasMoreElements();) {
			writer.writeObject((ValueHolder) e.nextElement());
		}

		writer.writeByte(0x00);
		writer.writeByte(0x00);
	}

	@Override
	final int getSerializedSize() throws IOException {
		int length = 0;

		for (Enumeration e = getObjects(); e.hasMoreElements();) {
			ValueHolder obj = (ValueHolder) e.nextElement();

			length += obj.values().getSerializedSize();
		}

		// The elements' sizes plus two header bytes and two end bytes; elements of sizes 3 and 5
		// give 12, and an empty sequence gives 4.
		return length + 2 + 2;
	}
}
