/*
 * The element list comes from AsnSequence. writeTo emits the indefinite-length set, and
 * getSerializedSize must count exactly the bytes writeTo emits.
 */
package com.fensatia.sdk.internal;

import java.io.IOException;
import java.util.Enumeration;

/**
 * An ASN.1 SET written with BER indefinite length: tag 0x31, length byte 0x80, the elements, then
 * two zero bytes. The set twin of ValueIterator (the BER sequence); ResultFactory keeps an empty
 * one, and ByteStreamBody builds one from the elements a parser reads. Written from its callers.
 */
public final class NullResult extends AsnSequence {
	public NullResult(Asn1EncodableVector v) {
		super(v);
	}

	/**
	 * Create an empty set
	 */
	public NullResult() {
	}

	@Override
	final void writeTo(Asn1Writer writer) throws IOException {
		// 0x31 is the constructed SET tag, and 0x80 marks indefinite length, so no element sizes
		// are needed before the elements are written.
		writer.writeByte(0x31);
		writer.writeByte(0x80);

		// Elements are written in the order getObjects yields them; each must be a ValueHolder, or
		// the cast throws.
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

			// Example: two elements of 3 and 5 bytes give 3 + 5 + 4 = 12, and an empty set gives
			// 4.
			length += obj.values().getSerializedSize();
		}

		// Two header bytes plus two end bytes.
		return length + 2 + 2;
	}
}
