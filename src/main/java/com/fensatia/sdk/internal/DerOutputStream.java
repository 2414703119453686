/*
 * Writes ASN.1 values in DER tag-length-value form onto the wrapped stream. Each public writer
 * emits a one-byte tag, then the length through writeLength, then the content. Object identifiers
 * are first packed into a ByteArrayOutputStream so their length is known before the header is
 * written. Set and context-tagged values take content that the caller has already encoded.
 */
package com.fensatia.sdk.internal;

import java.io.ByteArrayOutputStream;
import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.math.BigInteger;

/**
 * Minimal DER (Distinguished Encoding Rules) output stream writer.
 */
public final class DerOutputStream extends FilterOutputStream {

	public DerOutputStream(OutputStream out) {
		super(out);
	}

	/**
	 * Both array overrides hand the whole range to the wrapped stream in one call, where
	 * FilterOutputStream would write it one byte at a time.
	 */
	@Override
	public final void write(byte[] b) throws IOException {
		out.write(b, 0, b.length);
	}

	@Override
	public final void write(byte[] b, int off, int len) throws IOException {
		out.write(b, off, len);
	}

	/**
	 * Emits value as big-endian base-128 digits with the high bit set on every byte but the last,
	 * and each branch picks the digit count from a power-of-128 bound. Example: 840 is below
	 * 16384, so it is written as 0x86 (840 >> 7 = 6, plus 0x80) and then 0x48 (840 & 0x7F = 72).
	 */
	private static void writeVarint(OutputStream os, long value) throws IOException {
		if (value < 128) {
			os.write((int) value & 0x7F);
		} else {
			if (value < 16384) {
				os.write(((int) (value >> 7) | 0x80) & 0xFF);
			} else if (value < 2097152) {
				os.write(((int) (value >> 14) | 0x80) & 0xFF);
				os.write((int) (value >> 7) | 0x80);
			} else if (value < 268435456) {
				os.write(((int) (value >> 21) | 0x80) & 0xFF);
				os.write((int) (value >> 14) | 0x80);
				os.write((int) (value >> 7) | 0x80);
			} else if (value < 34359738368L) {
				os.write(((int) (value >> 28) | 0x80) & 0xFF);
				os.write((int) (value >> 21) | 0x80);
				os.write((int) (value >> 14) | 0x80);
				os.write((int) (value >> 7) | 0x80);
			} else if (value < 4398046511104L) {
				os.write(((int) (value >> 35) | 0x80) & 0xFF);
				os.write((int) (value >> 28) | 0x80);
				os.write((int) (value >> 21) | 0x80);
				os.write((int) (value >> 14) | 0x80);
				os.write((int) (value >> 7) | 0x80);
			} else if (value < 562949953421312L) {
				os.write(((int) (value >> 42) | 0x80) & 0xFF);
				os.write((int) (value >> 35) | 0x80);
				os.write((int) (value >> 28) | 0x80);
				os.write((int) (value >> 21) | 0x80);
				os.write((int) (value >> 14) | 0x80);
				os.write((int) (value >> 7) | 0x80);
			} else if (value < 72057594037927936L) {
				os.write(((int) (value >> 49) | 0x80) & 0xFF);
				os.write((int) (value >> 42) | 0x80);
				os.write((int) (value >> 35) | 0x80);
				os.write((int) (value >> 28) | 0x80);
				os.write((int) (value >> 21) | 0x80);
				os.write((int) (value >> 14) | 0x80);
				os.write((int) (value >> 7) | 0x80);
			} else {
				os.write(((int) (value >> 56) | 0x80) & 0xFF);
				os.write((int) (value >> 49) | 0x80);
				os.write((int) (value >> 42) | 0x80);
				os.write((int) (value >> 35) | 0x80);
				os.write((int) (value >> 28) | 0x80);
				os.write((int) (value >> 21) | 0x80);
				os.write((int) (value >> 14) | 0x80);
				os.write((int) (value >> 7) | 0x80);
			}
			os.write((int) value & 0x7F);
		}
	}

	/**
	 * Example: "1.2.840" packs 1*40+2 = 42 into 0x2A and 840 into 0x86 0x48, so the output is 06
	 * 03 2A 86 48.
	 */
	public final void writeObjectIdentifier(String oid) throws IOException {
		OidTokenizer tokenizer = new OidTokenizer(oid);
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		DerOutputStream encoder = new DerOutputStream(baos);
		int first = Integer.parseInt(tokenizer.nextToken());
		// The first two arcs share one number, first * 40 + second, as DER object identifiers
		// require.
		long value = first * 40 + Integer.parseInt(tokenizer.nextToken());
		writeVarint(baos, value);
		while (tokenizer.hasMoreTokens()) {
			String component = tokenizer.nextToken();
			// Up to 17 digits always fit in a long, so only longer arcs go through BigInteger.
			if (component.length() < 18) {
				writeVarint(baos, Long.parseLong(component));
			} else {
				BigInteger bi = new BigInteger(component);
				// Counts seven-bit groups, rounded up; a zero value has bit length 0 and is
				// written as one zero byte.
				int len = (bi.bitLength() + 6) / 7;
				if (len == 0) {
					baos.write(0);
				} else {
					byte[] tmp = new byte[len];
					// Fills from the last slot backwards, taking the low seven bits each round,
					// and then clears the continuation bit on the final byte.
					for (int i = len - 1; i >= 0; i--) {
						tmp[i] = (byte) (bi.intValue() & 0x7F | 0x80);
						bi = bi.shiftRight(7);
					}
					tmp[len - 1] = (byte) (tmp[len - 1] & 0x7F);
					baos.write(tmp);
				}
			}
		}
		encoder.close();
		byte[] bytes = baos.toByteArray();
		write(0x06);
		writeLength(bytes.length);
		write(bytes);
	}

	public final void writeBitString(byte[] data) throws IOException {
		byte[] result = new byte[data.length + 1];
		// This byte counts unused bits in the last content byte, which is always zero here because
		// data holds whole bytes.
		result[0] = 0;
		System.arraycopy(data, 0, result, 1, data.length);
		write(0x03);
		writeLength(result.length);
		write(result);
	}

	/**
	 * Lengths 0..127 are written as the byte itself. Longer lengths are written as 0x80 |
	 * byteCount followed by the big-endian bytes, so 300 becomes 0x82 0x01 0x2C.
	 */
	public final void writeLength(int length) throws IOException {
		if (length > 127) {
			// Compute number of bytes needed for the length
			int nbytes = 1;
			int tmp = length;
			while ((tmp = tmp >>> 8) != 0) nbytes++;
			write((byte) (nbytes | 0x80));
			for (int i = (nbytes - 1) * 8; i >= 0; i -= 8) {
				write((byte) (length >> i));
			}
		} else {
			write((byte) length);
		}
	}

	public final void writeContextPrimitive(byte[] content) throws IOException {
		// Context-specific primitive tag [2]; null content is written as length 0 with no body.
		out.write(0x82);
		if (content != null) {
			writeLength(content.length);
			write(content);
		} else {
			writeLength(0);
		}
	}

	public final void writeContextConstructed(byte[] content) throws IOException {
		// Context-specific constructed tag [0]; null or empty content both give length 0.
		out.write(0xA0);
		if (content != null && content.length != 0) {
			writeLength(content.length);
			write(content);
		} else {
			writeLength(0);
		}
	}

	public final void writeSet(byte[] content) throws IOException {
		// SET tag 0x31; the content must already hold the encoded members.
		out.write(0x31);
		if (content != null && content.length != 0) {
			writeLength(content.length);
			write(content);
		} else {
			writeLength(0);
		}
	}
}
