/*
 * Holds a string value as raw bytes and writes it as a tag byte, a length and the bytes. Equality
 * and hashing use the byte contents, and the text form is rebuilt from the bytes.
 */
package com.fensatia.sdk.internal;

import java.io.IOException;

public final class OctetStringValue extends LiteMessage
		implements Describable {
	private byte[] bytes;

	/**
	 * Encodes the given string as the value's bytes.
	 * 
	 * @param dataString the text making up the value.
	 */
	public OctetStringValue(String dataString) {
		// The unused byte argument only selects the private constructor below.
		this(dataString, (byte) 0);
	}

	private OctetStringValue(String dataString, byte ignored) {
		// The string is converted to bytes by TextCodec.toLatin1Bytes at construction time, not
		// when written.
		this.bytes = TextCodec.toLatin1Bytes(dataString);
	}

	/**
	 * Basic constructor.
	 */
	OctetStringValue(byte[] bytes) {
		// Keeps the caller's array itself, so later changes to it change this value.
		this.bytes = bytes;
	}

	@Override
	public final String describe() {
		return new String(TextCodec.bytesToChars(bytes));
	}

	@Override
	final void writeTo(Asn1Writer writer) throws IOException {
		// The written form is the tag byte 0x13, the byte count written by writeVarint, then the
		// bytes; getSerializedSize must count exactly these parts.
		writer.writeByte(0x13);
		writer.writeVarint(bytes.length);
		writer.out.write(bytes);
	}

	@Override
	final int getSerializedSize() {
		// One tag byte, plus the bytes StreamUtil.bytesNeeded reports for the length, plus the
		// content itself.
		return 1 + StreamUtil.bytesNeeded(bytes.length) + bytes.length;
	}

	public int hashCode() {
		return ArrayUtils.hash(bytes);
	}

	@Override
	final boolean isInitialized() {
		return false;
	}

	@Override
	final boolean isEqualTo(LiteMessage other) {
		// Only another OctetStringValue can be equal, and only when the byte contents match.
		if (!(other instanceof OctetStringValue)) {
			return false;
		}

		OctetStringValue os = (OctetStringValue) other;

		return ArrayUtils.equalsBytes(bytes, os.bytes);
	}

	@Override
	public String toString() {
		return describe();
	}
}
