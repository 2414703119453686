/*
 * Holds a string as a byte array and serializes it as tag 22, then a varint length, then the
 * bytes. The public constructor rejects null and encodes with TextCodec.toLatin1Bytes, while the
 * package constructor stores the given array as is. describe and toString decode the bytes through
 * TextCodec, and equality and hashing use the byte contents.
 */
package com.fensatia.sdk.internal;

import java.io.IOException;

/**
 * String message value (tag 22).
 */
public final class Utf8StringValue extends LiteMessage implements Describable {
	
	private byte[] bytes;
	
	/**
	 * Creates new string instance from Java string.
	 * @param str Java string.
	 */
	public Utf8StringValue(String str) {
		if(str == null) {
			throw new NullPointerException("string cannot be null");
		}
		this.bytes = TextCodec.toLatin1Bytes(str);
	}
	
	/**
	 * Creates new string instance from encoded bytes.
	 * @param bytes String bytes.
	 */
	Utf8StringValue(byte[] bytes) {
		this.bytes = bytes;
	}
	
	@Override
	public final String describe() {
		return new String(TextCodec.bytesToChars(this.bytes));
    }
	
	@Override
	final void writeTo(Asn1Writer writer) throws IOException {
		byte[] bytes = this.bytes;
		writer.writeByte(22);
		writer.writeVarint(bytes.length);
		writer.out.write(bytes);
	}
	
	@Override
	final int getSerializedSize() {
		// Mirrors writeTo: one tag byte, the length varint's size as StreamUtil.bytesNeeded
		// reports it, then the content bytes.
		return 1 + StreamUtil.bytesNeeded(this.bytes.length) + this.bytes.length;
	}
	
	@Override
	public final int hashCode() {
		return ArrayUtils.hash(this.bytes);
	}
	
	@Override
	final boolean isInitialized() {
		return false;
	}
	
	@Override
	final boolean isEqualTo(LiteMessage message) {
		if(!(message instanceof Utf8StringValue)) {
			return false;
		}
		return ArrayUtils.equalsBytes(this.bytes, ((Utf8StringValue) message).bytes);
	}
	
	@Override
	public final String toString() {
		return describe();
	}
}
