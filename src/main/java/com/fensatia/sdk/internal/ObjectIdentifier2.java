/*
 * Represents an ASN.1 object identifier as its dotted decimal string, built either from a
 * validated string or by decoding base-128 content bytes. The content encoding is produced lazily
 * from the string and kept, then used by writeTo, getSerializedSize and the fromCache lookup.
 * fromCache shares instances through a small table keyed on the last two content bytes. Equality
 * and hashing depend only on the dotted string.
 */
package com.fensatia.sdk.internal;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.math.BigInteger;

public abstract class ObjectIdentifier2 extends LiteMessage
{
	// Indexed by the last two encoded bytes, each ranging over 0..255
	private static ObjectIdentifier[][] cache = new ObjectIdentifier[256][];
	
	/**
	 * Dotted decimal form; getEncoded derives the bytes from it, and hashCode and isEqualTo
	 * compare it.
	 */
	public String oid;
	/**
	 * Filled on the first getEncoded call and reused afterwards; the byte-array constructor leaves
	 * it unset.
	 */
	private byte[] encoded;
	
	/**
	 * Strings such as "1", "3.1" or "1.2." fail isValidOid and raise IllegalArgumentException.
	 */
	public ObjectIdentifier2(String id)
	{
		if (!isValidOid(id))
			throw new IllegalArgumentException("string " + id + " not an OID");
		
		this.oid = id;
	}

	/**
	 * Each byte adds its low seven bits, and a clear high bit ends an arc. The first arc packs two
	 * values: 43 gives "1.3" (43 / 40 = 1, 43 - 40 = 3), and any value of 80 or more gives "2."
	 * with 80 subtracted.
	 */
	ObjectIdentifier2(byte[] data)
	{
		StringBuffer objId = new StringBuffer();

		long num = 0;
		BigInteger bigNum = null;
		boolean first = true;

		for (int i = 0; i != data.length; i++)
		{
			int b = data[i] & 0xff;

			// Below 2^55 one more seven-bit shift still fits in a long; beyond that the arc
			// continues in a BigInteger seeded with the current value.
			if (num < (1L << 55))
			{
				num = num * 128 + (b & 0x7f);
				if ((b & 0x80) == 0)
				{
					if (first)
					{
						switch ((int)num / 40)
						{
							case 0:
								objId.append('0');
								break;
							case 1:
								objId.append('1');
								num -= 40;
								break;
							default:
								objId.append('2');
								num -= 80;
						}

						first = false;
					}

					objId.append('.');
					objId.append(num);
					num = 0;
				}
			}
			else
			{
				if (bigNum == null)
				{
					bigNum = BigInteger.valueOf(num);
				}
				bigNum = bigNum.shiftLeft(7).or(BigInteger.valueOf(b & 0x7f));
				if ((b & 0x80) == 0)
				{
					objId.append('.');
					objId.append(bigNum);
					bigNum = null;
					num = 0;
				}
			}
		}

		this.oid = objId.toString();
	}
	
	/**
	 * Input shorter than three bytes always gets a new, uncached object. Otherwise the slot at the
	 * last two bytes is tried, then the same column in the next row, then the next column in that
	 * row, each index wrapping at 256. A match on equal encoded bytes returns the shared instance;
	 * if all three slots hold other identifiers, a fresh uncached object is returned.
	 */
	static ObjectIdentifier fromCache(byte[] data) throws IOException
	{
		if (data.length < 3)
			return new ObjectIdentifier(data);
		
		// For data ending in 0x01 0x02 the first slot tried is row 1, column 2.
		int idx1 = data[data.length - 2] & 0xff;
		if (cache[idx1] == null)
		{
			ObjectIdentifier[] first = new ObjectIdentifier[256];
			cache[idx1] = first;
		}
		int idx2 = data[data.length - 1] & 0xff;
		if (cache[idx1][idx2] == null)
		{
			ObjectIdentifier oid = new ObjectIdentifier(data);
			cache[idx1][idx2] = oid;
			return oid;
		}
		else if (ArrayUtils.equalsBytes(data, ((ObjectIdentifier)cache[idx1][idx2]).getEncoded()))
			return cache[idx1][idx2];
		else
		{
			int idx3 = (idx1 + 1) % 256;
			if (cache[idx3] == null)
			{
				ObjectIdentifier[] second = new ObjectIdentifier[256];
				cache[idx3] = second;
			}
			if (cache[idx3][idx2] == null)
			{
				ObjectIdentifier oid = new ObjectIdentifier(data);
				cache[idx3][idx2] = oid;
				return oid;
			}
			else if (ArrayUtils.equalsBytes(data, ((ObjectIdentifier)cache[idx3][idx2]).getEncoded()))
				return cache[idx3][idx2];
			else
			{
				int idx4 = (idx2 + 1) % 256;
				if (cache[idx3][idx4] == null)
				{
					ObjectIdentifier oid = new ObjectIdentifier(data);
					cache[idx3][idx4] = oid;
					return oid;
				}
				else if (ArrayUtils.equalsBytes(data, ((ObjectIdentifier)cache[idx3][idx4]).getEncoded()))
					return cache[idx3][idx4];
				else
					return new ObjectIdentifier(data);
			}
		}
	}
	
	/**
	 * Needs a first digit from 0 to 2 followed by a dot, then scans the rest from the end. A dot
	 * is accepted only after a digit seen in that scan, and the final check needs the character
	 * after the first dot to be a digit, so "1..2" and "1.2." fail while "1.2" passes.
	 */
	private static boolean isValidOid(String s)
	{
		if ((s.length() < 3) || (s.charAt(1) != '.'))
			return false;
		
		char first = s.charAt(0);
		if ((first <  '0') || (first > '2'))
			return false;
		
		boolean periodAllowed = false;
		
		for (int i = s.length() - 1; i >= 2; i--)
		{
			char ch = s.charAt(i);
			
			if (('0' <= ch) && (ch <= '9'))
				periodAllowed = true;
			else if (ch == '.')
			{
				if (!periodAllowed)
					return false;
				periodAllowed = false;
			}
			else
				return false;
		}
		
		return periodAllowed;
	}
	
	/**
	 * Writes the most significant group first, with the high bit set on every byte except the
	 * last; 300 becomes 0x82 0x2C. Nine bytes of seven bits cover the 63 value bits of a
	 * non-negative long.
	 */
	private static void writeBase128(ByteArrayOutputStream out, long l) throws IOException
	{
		byte[] byteAr = new byte[9];
		int i = 8;
		
		byteAr[i] = (byte)((int)l & 0x7F);
		while (l >= 128)
		{
			l = l >> 7;
			byteAr[--i] = (byte)((int)l & 0x7F | 0x80);
		}
		out.write(byteAr, i, 9 - i);
	}
	
	@Override
	final void writeTo(Asn1Writer out) throws IOException
	{
		byte[] b = getEncoded();
		// Tag 6 is the ASN.1 OBJECT IDENTIFIER tag, followed by the length and then the content
		// bytes.
		out.writeByte(6);
		out.writeVarint(b.length);
		out.out.write(b);
	}
	
	@Override
	final int getSerializedSize() throws IOException
	{
		// Counts one tag byte, the length prefix sized by StreamUtil and the content, the same
		// three parts writeTo emits.
		int size = getEncoded().length;
		return 1 + StreamUtil.bytesNeeded(size) + size;
	}
	
	@Override
	public int hashCode()
	{
		return oid.hashCode();
	}

	@Override
	final boolean isInitialized()
	{
		return false;
	}

	@Override
	final boolean isEqualTo(LiteMessage other)
	{
		// Compares only the dotted strings, in line with hashCode, so two instances with the same
		// string are equal.
		if (!(other instanceof ObjectIdentifier2))
			return false;
		
		return oid.equals(((ObjectIdentifier2)other).oid);
	}
	
	protected final byte[] getEncoded() throws IOException
	{
		if (encoded == null)
		{
			ByteArrayOutputStream bOut = new ByteArrayOutputStream();
			OidTokenizer tok = new OidTokenizer(oid);
			
			// The first two arcs combine as first * 40 + second, so "1.2.840" starts with 42.
			int first = Integer.parseInt(tok.nextToken()) * 40;
			first += Integer.parseInt(tok.nextToken());
			
			writeBase128(bOut, first);
			
			while (tok.hasMoreTokens())
			{
				String s = tok.nextToken();
				// Up to 17 digits always fits in a long, since 10^17 is below 2^63; longer arcs go
				// through BigInteger.
				if (s.length() < 18)
					writeBase128(bOut, Long.parseLong(s));
				else
				{
					BigInteger bi = new BigInteger(s);
					// Seven-bit groups rounded up; a long zero arc such as eighteen zeros has
					// bitLength 0 and is written as a single zero byte.
					int b7Count = (bi.bitLength() + 6) / 7;
					if (b7Count == 0)
						bOut.write(0);
					else
					{
						byte[] buf = new byte[b7Count];
						// Fills from the least significant group backward with the continuation
						// bit on every byte, then clears it on the final byte.
						for (int j = buf.length - 1; j >= 0; j--)
						{
							buf[j] = ((byte)(bi.intValue() & 0x7f | 0x80));
							bi = bi.shiftRight(7);
						}
						final int last = buf.length - 1;
						buf[last] = ((byte)(buf[last] & 0x7f));
						bOut.write(buf, 0, buf.length);
					}
				}
			}
			encoded = bOut.toByteArray();
		}
		return encoded;
	}
	
	@Override
	public String toString()
	{
		return oid;
	}
}
