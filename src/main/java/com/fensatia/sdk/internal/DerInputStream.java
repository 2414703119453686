/*
 * Decodes DER-encoded ASN.1 values from a wrapped stream into Java objects. readElement reads one
 * tag byte, readLength decodes the length and keeps its raw bytes in lengthBytes, and readContent
 * pulls exactly that many bytes. decodeContent then maps the tag and its content to a Boolean,
 * BigInteger, String, Date, byte array, Vector or IndexedValue. SEQUENCE, SET and constructed
 * tagged values are decoded by a fresh DerInputStream over their content, which reads until
 * EOFException. The readChildren flag decides whether SEQUENCE and SET children come back decoded
 * or as raw arrays.
 */
package com.fensatia.sdk.internal;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.EOFException;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigInteger;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;
import java.util.Vector;

public final class DerInputStream extends FilterInputStream {
    /**
     * Bit 0x80 of a tag byte marks the context-specific or private class, and decodeContent sends
     * every such tag to the IndexedValue path.
     */
    private static final int TAG_OBJECT = 0x80;
    /**
     * The low five bits hold the tag number; the value 31 itself signals a multi-byte tag number,
     * which decodeContent rejects.
     */
    private static final int TAG_OBJECT_MASK = 0x1f;
    /**
     * Bit 0x20 marks a constructed encoding, whose content is a series of DER elements; when the
     * bit is clear the content is raw bytes.
     */
    private static final int TAG_TYPE_MASK = 0x20;
    private static final int TAG_TYPE_PRIMITIVE = 0;

    public DerInputStream(InputStream input) {
        super(input);
    }

    /**
     * build an object given its tag and the bytes to construct it from.
     */
    private Object decodeContent(int tag, byte[] bytes) throws IOException {
        // Cases match whole tag bytes, so 48 and 49 are SEQUENCE and SET with the constructed bit
        // already set; any universal tag not listed falls to the default branch.
        switch (tag) {
        case 1: // BOOLEAN
            // Only the first content byte is read, and any nonzero value is true; empty content
            // throws ArrayIndexOutOfBoundsException.
            return new Boolean(bytes[0] != 0);

        case 2: // INTEGER, read as unsigned
            // Signum 1 takes the bytes as a magnitude, so content 0xFF gives 255 rather than the
            // two's-complement -1.
            return new BigInteger(1, bytes);

        case 3: { // BIT STRING, without the leading unused-bits byte
            // The dropped first byte counts the unused bits in the last byte; that count is not
            // applied, so any padding bits stay in the result.
            byte[] tmp = new byte[bytes.length - 1];
            System.arraycopy(bytes, 1, tmp, 0, bytes.length - 1);
            return tmp;
        }

        case 4: // OCTET STRING
            return bytes;

        case 5: // NULL
            return null;

        case 6: { // OBJECT IDENTIFIER
            // Each subidentifier is base-128, seven bits per byte, with the high bit set on every
            // byte but its last. The first one packs two arcs as 40*X+Y. For example, content 2A
            // 86 48 gives 42, written as 1 and 2, then 6*128+72 = 840, so the result is 1.2.840.
            StringBuffer buf = new StringBuffer();
            boolean firstComponent = true;
            long first = 0;
            java.math.BigInteger bigFirst = null;

            for (int i = 0; i != bytes.length; i++) {
                int b = bytes[i] & 0xff;

                // Once the accumulator reaches 2^55, another seven-bit shift could overflow a
                // long, so the rest of that subidentifier is built in a BigInteger.
                if (first < 0x80000000000000L) {
                    first = first * 128 + (b & 0x7f);
                    if ((b & 0x80) == 0) {
                        if (firstComponent) {
                            // The cast binds before the division. A value from 0 to 39 picks arc
                            // 0, 40 to 79 picks arc 1, and 80 or more picks arc 2 with 80 taken
                            // off, so 42 leaves 2 and 120 leaves 40.
                            int second = (int) first / 40;
                            switch (second) {
                            case 0:
                                buf.append('0');
                                break;
                            case 1:
                                buf.append('1');
                                first -= 40;
                                break;
                            default:
                                buf.append('2');
                                first -= 80;
                                break;
                            }
                            firstComponent = false;
                        }

                        buf.append('.');
                        buf.append(first);
                        first = 0;
                    }
                } else {
                    if (bigFirst == null) {
                        // Seeds the BigInteger with the bits gathered so far, then appends this
                        // byte's seven bits.
                        bigFirst = java.math.BigInteger.valueOf(first);
                    }
                    bigFirst = bigFirst.shiftLeft(7).or(java.math.BigInteger.valueOf(b & 0x7f));
                    if ((b & 0x80) == 0) {
                        buf.append('.');
                        buf.append(bigFirst);

                        // Both accumulators reset, so the next subidentifier starts from zero on
                        // the long path.
                        bigFirst = null;
                        first = 0;
                    }
                }
            }

            return buf.toString();
        }

        case 10: // ENUMERATED
            // Unlike INTEGER, this is read as signed two's complement, so content 0xFF gives -1.
            return new java.math.BigInteger(bytes);

        case 12: // UTF8String
            // Decoded with the platform default charset rather than an explicit UTF-8.
            return new String(bytes);

        case 19: // PrintableString
        case 20: // T61String
        case 22: // IA5String
        case 26: // VisibleString
        case 27: { // GeneralString
            // Each byte becomes the char with the same value from 0 to 255, with no charset
            // lookup.
            char[] bytesAsChars = new char[bytes.length];
            for (int i = 0; i != bytesAsChars.length; i++) {
                bytesAsChars[i] = (char) (bytes[i] & 0xff);
            }
            return new String(bytesAsChars);
        }

        // Expects YYMMDDhhmm, then optional ss, then Z or a sign followed by hhmm.
        case 23: { // UTCTime
            char[] date = new char[bytes.length];
            for (int i = 0; i != date.length; i++) {
                date[i] = (char) (bytes[i] & 0xff);
            }
            String dt = new String(date);
            // A cleared UTC calendar leaves fields that are never parsed, such as milliseconds, at
            // zero rather than the current time.
            Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
            calendar.clear();
            int b = 2;

            int year = Integer.parseInt(dt.substring(0, 2));
            // Two-digit years 00 to 82 land in 2000 to 2082, and 83 to 99 land in 1983 to 1999.
            if (year < 83) {
                year += 2000;
            } else {
                year += 1900;
            }
            calendar.set(Calendar.YEAR, year);
            // Calendar months are zero-based, hence the minus one.
            calendar.set(Calendar.MONTH, Integer.parseInt(dt.substring(b, b + 2)) - 1);
            b += 2;

            calendar.set(Calendar.DATE, Integer.parseInt(dt.substring(b, b + 2)));
            b += 2;
            calendar.set(Calendar.HOUR_OF_DAY, Integer.parseInt(dt.substring(b, b + 2)));
            b += 2;
            calendar.set(Calendar.MINUTE, Integer.parseInt(dt.substring(b, b + 2)));
            b += 2;
            // A digit here means seconds are present. For a 13-character YYMMDDhhmmssZ value, b
            // moves from 10 to 13 and c becomes the Z at index 12, so the length check below
            // passes.
            char c = dt.charAt(b);
            if (c >= '0' && c <= '9') {
                calendar.set(Calendar.SECOND, Integer.parseInt(dt.substring(b, b + 2)));
                b += 3;
                c = dt.charAt(b - 1);
            }
            if (c == 'z' || c == 'Z') {
                if (dt.length() > b) {
                    throw new IOException("Universal time to long");
                }

                return calendar.getTime();
            } else {
                int sign;
                if (c == '+') {
                    sign = 1;
                } else if (c == '-') {
                    sign = -1;
                } else {
                    throw new IOException("Incorrect timezone");
                }

                int hours = Integer.parseInt(dt.substring(b, b + 2));
                b += 2;
                int minutes = Integer.parseInt(dt.substring(b, b + 2));
                b += 2;
                // Shifts the UTC reading by sign*(hours*60+minutes) minutes in milliseconds, so
                // +0130 adds 90 minutes and -0130 takes 90 off.
                Date date2 = new Date(calendar.getTime().getTime() + sign * (1000 * 60) * (hours * 60 + minutes));
                if (dt.length() > b) {
                    throw new IOException("Universal time to long");
                }
                return date2;
            }
        }

        // Expects YYYYMMDDhhmmss, then an optional dot or comma with fraction digits, then Z or a
        // sign followed by hhmm; the zone is handled as in UTCTime.
        case 24: { // GeneralizedTime
            char[] date = new char[bytes.length];
            for (int i = 0; i != date.length; i++) {
                date[i] = (char) (bytes[i] & 0xff);
            }
            String dt = new String(date);
            Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
            calendar.clear();
            int b = 0;

            int year = Integer.parseInt(dt.substring(0, 4));
            calendar.set(Calendar.YEAR, year);
            b += 4;

            calendar.set(Calendar.MONTH, Integer.parseInt(dt.substring(b, b + 2)) - 1);
            b += 2;

            calendar.set(Calendar.DATE, Integer.parseInt(dt.substring(b, b + 2)));
            b += 2;
            calendar.set(Calendar.HOUR_OF_DAY, Integer.parseInt(dt.substring(b, b + 2)));
            b += 2;
            calendar.set(Calendar.MINUTE, Integer.parseInt(dt.substring(b, b + 2)));
            b += 2;
            calendar.set(Calendar.SECOND, Integer.parseInt(dt.substring(b, b + 2)));
            b += 2;
            char c = dt.charAt(b);
            b += 1;
            int millisecond = 0;
            if (c == '.' || c == ',') {
                int start = b;
                while (b < dt.length() && Character.isDigit(dt.charAt(b))) {
                    b++;
                }
                // Fraction digits are padded and cut to three, so .5 gives 500 ms and .123456
                // gives 123 ms; digits past the third are dropped, not rounded.
                millisecond = Integer.parseInt((dt.substring(start, b) + "00").substring(0, 3));
                // Steps past the character that follows the digits, so c becomes that zone
                // designator.
                b += 1;
                c = dt.charAt(b - 1);
            }
            if (dt.length() < b) {
                Date date2 = new Date(calendar.getTime().getTime() + millisecond);
                return date2;
            }
            if (c == 'Z') {
                if (dt.length() > b) {
                    throw new IOException("Generalized time to long");
                }

                return new Date(calendar.getTime().getTime() + millisecond);
            } else {
                int sign;
                if (c == '+') {
                    sign = 1;
                } else if (c == '-') {
                    sign = -1;
                } else {
                    throw new IOException("Incorrect timezone");
                }

                int hours = Integer.parseInt(dt.substring(b, b + 2));
                b += 2;
                int minutes = Integer.parseInt(dt.substring(b, b + 2));
                b += 2;
                Date date2 = new Date(calendar.getTime().getTime() + millisecond + sign * (1000 * 60) * (hours * 60 + minutes));
                if (dt.length() > b) {
                    throw new IOException("Generalized time to long");
                }
                return date2;
            }
        }

        case 28: // UniversalString
            // Returned as raw bytes; the four-byte characters are not decoded.
            return bytes;

        case 30: { // BMPString, two bytes per character
            // Pairs are big-endian, and an odd trailing byte is ignored because the halved length
            // truncates, so content 00 41 gives A. The char cast keeps only the low 16 bits, which
            // discards sign extension from the high byte.
            char[] bytesAsChars = new char[bytes.length / 2];
            for (int i = 0; i != bytesAsChars.length; i++) {
                int index = i * 2;
                bytesAsChars[i] = (char) ((bytes[index + 1] & 0xff) | (bytes[index] << 8));
            }
            return new String(bytesAsChars);
        }

        case 48: // SEQUENCE
        case 49: { // SET
            // Children come from a separate stream over this content, so EOFException is the
            // normal exit and returns the Vector, which is empty for empty content. Any
            // EOFException ends the list, including one raised while reading a short child.
            DerInputStream fs = new DerInputStream(new ByteArrayInputStream(bytes));
            Vector children = new Vector();
            try {
                // When true, each child is decoded; when false, each child comes back as its
                // complete tag, length and content array from readRawElement.
                if (readChildren) {
                    while (true) {
                        children.addElement(fs.readElement(true));
                    }
                }
                while (true) {
                    children.addElement(fs.readRawElement());
                }
            } catch (EOFException e) {
                return children;
            }
        }

        default:
            if ((tag & TAG_OBJECT) != 0) {
                int tagNumber = tag & TAG_OBJECT_MASK;
                // The high-tag-number form would need further tag bytes, and this reader does not
                // parse them.
                if (tagNumber == TAG_OBJECT_MASK) {
                    throw new IOException("unsupported high tag encountered");
                }
                final int bytesLength = bytes.length;
                final int tagAndTypeBit = tag & TAG_TYPE_MASK;
                if (bytesLength == 0) {
                    return (tagAndTypeBit == TAG_TYPE_PRIMITIVE)
                            // No data, this node can be null
                            ? new IndexedValue(tagNumber, null)
                                    // No data, on this node, children should be an empty Vector
                                    : new IndexedValue(tagNumber, new Vector());
                } else if (tagAndTypeBit == TAG_TYPE_PRIMITIVE) {
                    return new IndexedValue(tagNumber, bytes);
                } else {
                    Object firstChild;
                    DerInputStream fs = new DerInputStream(new ByteArrayInputStream(bytes));
                    // This child is always decoded, whatever readChildren holds.
                    firstChild = fs.readElement(true);
                    // A single nested element is returned on its own rather than in a Vector, so
                    // [0] holding one INTEGER gives IndexedValue(0, BigInteger), while two
                    // children give a Vector.
                    if (fs.available() == 0) {
                      return new IndexedValue(tagNumber, firstChild);
                    }
                    Vector children = new Vector();
                    children.addElement(firstChild);
                    try {
                        do {
                            children.addElement(fs.readElement(true));
                        } while (true);
                    } catch (Exception e) {
                        // only the end of the nested content stops the loop
                        if (!(e instanceof EOFException)) {
                            throw sneakyThrow(e);
                        }
                        return children;
                    }
                }
            } else {
                // Other universal tags keep their raw content. The mask drops the constructed bit,
                // so 0x21 and 0x01 both report tag number 1.
                return new IndexedValue(tag & TAG_OBJECT_MASK, bytes);
            }

        }
    }
    /**
     * Short form returns the byte itself. Long form uses the low seven bits as a count of up to
     * four bytes, read big-endian, so 82 01 00 gives 256. The indefinite form 0x80 returns -1,
     * which readContent rejects.
     */
    private int readLength() throws IOException {
        int ch = read();
        if (ch < 0) {
            throw new IOException("EOF found when length expected");
        }
        if (ch == 0x80) {
            return -1;
        }
        if (ch > 0x7f) {
            int count = ch & 0x7f;
            if (count > 4) {
                throw new java.io.IOException("DER length more than 4 bytes " + ch + " " + count);
            }
            // Every byte of the length encoding is kept, so readRawElement can rebuild the element
            // exactly.
            lengthBytes = new byte[count + 1];
            lengthBytes[0] = (byte) (ch & 0xff);

            int length = 0;

            for (int i = 0; i < count; i++) {
                int i2 = read();
                lengthBytes[i + 1] = (byte) (i2 & 0xff);
                if (i2 < 0) {
                    throw new IOException("EOF found reading length");
                }
                length = (length << 8) + i2;
            }

            // Four length bytes can go past Integer.MAX_VALUE and wrap negative, as 84 80 00 00 00
            // does.
            if (length < 0) {
                throw new IOException("corrupted stream - negative length found");
            }

            return length;
        } else {
            lengthBytes = new byte[1];
            lengthBytes[0] = (byte) (ch & 0xff);
        }

        return ch;
    }
    /**
     * Written by each readLength call and read right after by readRawElement; each nested stream
     * has its own copy.
     */
    byte[] lengthBytes;
    private void readFully(byte[] bytes) throws IOException {
        int left = bytes.length;
        if (left == 0) {
            return;
        }
        // read may return fewer bytes than asked for, so this loops until the array is full; end
        // of stream raises EOFException.
        while (left > 0) {
            int bytesRead = read(bytes, bytes.length - left, left);
            if (bytesRead < 0) {
                throw new EOFException("unexpected end of stream");
            }
            left -= bytesRead;
        }
    }
    private byte[] readContent(int length) throws IOException {
        if (length < 0) {
            throw new IOException("indefinite length not supported");
        }
        // When the stream already holds enough bytes, the array is made at its final size.
        // Otherwise content is gathered in 4 KB chunks, so a large declared length that never
        // arrives is not allocated up front.
        if (length <= available()) {
            byte[] bytes = new byte[length];
            readFully(bytes);
            return bytes;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] chunk = new byte[4096];
        int left = length;
        while (left > 0) {
            int bytesRead = read(chunk, 0, Math.min(chunk.length, left));
            if (bytesRead < 0) {
                throw new EOFException("unexpected end of stream");
            }
            out.write(chunk, 0, bytesRead);
            left -= bytesRead;
        }
        return out.toByteArray();
    }
    private byte[] readRawElement() throws IOException {
        // Returns the tag, length bytes and content as one array, so tag 02, length 01 and content
        // 05 give 02 01 05. End of stream before a tag throws EOFException, which the SEQUENCE
        // loop uses as its stop.
        int tag = read();
        if (tag == -1) {
            throw new EOFException();
        } else {
            int length = readLength();
            byte[] bytes = readContent(length);
            // lengthBytes must come from the readLength call just above, since the next element
            // read overwrites it.
            byte[] raw = new byte[1 + lengthBytes.length + length];
            raw[0] = (byte) (tag & 0xff);
            System.arraycopy(lengthBytes, 0, raw, 1, lengthBytes.length);
            System.arraycopy(bytes, 0, raw, 1 + lengthBytes.length, length);
            return raw;
        }
    }
    /**
     * Defaults to true and is overwritten by every readElement call.
     */
    private boolean readChildren = true;
    public final Object readObject() {
        return readElement(true);
    }
    /**
     * read a DER encoded object.
     *
     * @return the object contained in the stream.
     * @exception EOFException
     *                if the stream ends before a tag is read.
     */
    public final Object readElement(boolean readRaw) {
        // Passing true returns SEQUENCE and SET children decoded, and false returns them as raw
        // arrays. Every Throwable, including EOFException, is rethrown unchanged, so callers can
        // catch EOFException even though none is declared.
        try {
            // Set before the read so decodeContent sees it for this element; it stays in force
            // until the next call.
            readChildren = readRaw;
            int tag = read();
            if (tag == -1) {
                throw new EOFException();
            } else {
                int length = readLength();
                byte[] bytes = readContent(length);
                return decodeContent(tag, bytes);
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    // Rethrows checked I/O errors without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable propagates untouched and
        // nothing is ever returned; the return type only lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }
}
