/*
 * Represents a one-byte Boolean value that serializes as tag 1, then a length varint, then its
 * stored byte. Building from a boolean shares one of two fixed one-byte arrays. The byte-array
 * constructor and fromOctets reject any array that is not exactly one byte long, and map a zero
 * byte to the shared false array or to the FALSE constant. Equality and hashing compare only that
 * single byte, and toString reads any nonzero byte as TRUE.
 */
package com.fensatia.sdk.internal;

import java.io.IOException;

/**
 * Boolean message value.
 */
public abstract class AbstractBooleanValue extends LiteMessage {
	private static final byte[] TRUE_BYTES = new byte[] { (byte) 0xFF };
	private static final byte[] FALSE_BYTES = new byte[] { (byte) 0x00 };
	
	/**
	 * The message value representing <tt>false</tt>.
	 */
	public static final BooleanValue FALSE = new BooleanValue(false);
	/**
	 * The message value representing <tt>true</tt>.
	 */
	public static final BooleanValue TRUE = new BooleanValue(true);
	
	private byte[] value;
	
	/**
	 * Constructs a Boolean message.
	 * @param value <tt>true</tt> or <tt>false</tt>.
	 */
	public AbstractBooleanValue(boolean value) {
		this.value = value ? TRUE_BYTES : FALSE_BYTES;
	}
	
	AbstractBooleanValue(byte[] value) {
		// The length is checked before value[0] is read, so an empty array throws
		// IllegalArgumentException rather than an index error.
		if(value.length != 1) {
			throw new IllegalArgumentException("byte value should have 1 byte in it");
		}
		byte first = value[0];
		if(first == 0) {
			this.value = FALSE_BYTES;
		}
		else if(first == 255) {
			this.value = TRUE_BYTES;
		}
		else {
			this.value = ArrayUtils.copy(value);
		}
	}
	
	static BooleanValue fromOctets(byte[] value) {
		if(value.length != 1) {
			throw new IllegalArgumentException("byte value should have 1 byte in it");
		}
		byte first = value[0];
		if(first == 0) {
			return FALSE;
		}
		if(first == 255) {
			return TRUE;
		}
		return new BooleanValue(value);
	}
	
	@Override
	final void writeTo(Asn1Writer writer) throws IOException {
		byte[] value = this.value;
		writer.writeByte(1);
		writer.writeVarint(value.length);
		writer.out.write(value);
	}
	
	@Override
	final int getSerializedSize() {
		// One tag byte plus one length byte plus the content; with the one-byte content that every
		// constructor enforces, this comes to 3.
		return 1 + 1 + this.value.length;
	}
	
	@Override
	public int hashCode() {
		return this.value[0];
	}
	
	@Override
	final boolean isInitialized() {
		return false;
	}
	
	@Override
	protected final boolean isEqualTo(LiteMessage message) {
		return message != null && message instanceof AbstractBooleanValue &&
					this.value[0] == ((AbstractBooleanValue) message).value[0];
	}
	
	@Override
	public String toString() {
		return this.value[0] != 0 ? "TRUE" : "FALSE";
	}
}
