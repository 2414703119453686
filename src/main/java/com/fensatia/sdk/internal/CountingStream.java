/*
 * Decodes BER and DER values from an in-memory byte array, one value per readObject call, picking
 * the value type from the tag's class bits and constructed bit. Constructed contents are decoded
 * recursively by readVector, which opens a child reader over the content bytes with the same
 * laziness, so nested values inherit the lazy mode. Indefinite-length contents are read element by
 * element until two zero bytes appear, peeking that pair with the wrapped stream's mark and reset.
 * A reader keeps no state beyond the stream position, limit and lazy flag.
 */
package com.fensatia.sdk.internal;

import java.io.ByteArrayInputStream;
import java.io.EOFException;
import java.io.FilterInputStream;
import java.io.IOException;

/**
 * Reads DER-encoded values from a byte array into the engine's message values (LiteMessage's
 * parseFrom, DerEnumeration); limit is the length of the input, which no value's length may
 * reach. The lazy reader (the constructor with the byte, which DerEnumeration uses) keeps
 * sequences encoded (LazyDerSequence) until their elements are read. Indefinite lengths are
 * read for constructed values, up to their end-of-contents octets.
 */
public class CountingStream extends FilterInputStream {
    /**
     * Only a long-form length equal to or above this is rejected, in readLength.
     */
    final int limit;
    /**
     * Decides in buildObject whether a definite-length SEQUENCE keeps its content encoded, and
     * passes the same choice to child readers in readVector.
     */
    private final boolean lazy;

    public CountingStream(byte[] input) {
        super(new ByteArrayInputStream(input));
        this.limit = input.length;
        this.lazy = false;
    }

    /**
     * The lazy reader; the byte only tells this constructor from the other.
     */
    CountingStream(byte[] input, byte lazyMarker) {
        // The byte parameter is ignored; only which constructor is chosen matters.
        super(new ByteArrayInputStream(input));
        this.limit = input.length;
        this.lazy = true;
    }

    /**
     * Reads one value; null at the end of the input.
     */
    final LiteMessage readMessage() throws IOException {
        return readObject();
    }

    /**
     * Reads the next value; null at the end of the input.
     */
    public final LiteMessage readObject() throws IOException {
        int tag = read();
        // A zero tag byte here means end-of-contents octets met outside readUntilEndOfContents,
        // which consumes its own terminator, so it is an error; -1 is the normal end of input.
        if (tag <= 0) {
            if (tag == 0) {
                throw new IOException("unexpected end-of-contents marker");
            }
            return null;
        }
        int tagNo = readTagNumber(tag);
        int length = readLength();
        // -1 from readLength marks the indefinite form, which is allowed only with the constructed
        // bit 0x20; the elements are read first, then the value is built from them.
        if (length < 0) {
            if ((tag & 0x20) == 0) {
                throw new IOException("indefinite-length primitive encoding encountered");
            }
            return buildIndefinite(tag, tagNo, readUntilEndOfContents());
        }
        byte[] content = new byte[length];
        int read = 0;
        // read may return fewer bytes than asked, hence the loop; -1 before length bytes have
        // arrived means the input ended inside the value.
        while (read < length) {
            int n = read(content, read, length - read);
            if (n < 0) {
                throw new EOFException("DEF length " + length + " object truncated by " + (length - read));
            }
            read += n;
        }
        return buildObject(tag, tagNo, content);
    }

    private int readTagNumber(int tag) throws IOException {
        // The low five bits hold the tag number; for example 0x30 gives 0x10 (SEQUENCE) and 0xA1
        // gives 1.
        int tagNo = tag & 0x1f;
        // 0x1f: the number follows in base-128 bytes.
        if (tagNo == 0x1f) {
            tagNo = 0;
            int b = read();
            // A first number byte of 0x80 or 0x00 carries no bits and is rejected.
            if ((b & 0x7f) == 0) {
                throw new IOException("corrupted stream - invalid high tag number found");
            }
            // Each byte with the high bit set adds seven bits and then shifts; the last byte has
            // that bit clear. For bytes 0x81 0x01, tagNo becomes 1, is shifted to 128, then ORed
            // with 1 to give 129.
            while (b >= 0 && (b & 0x80) != 0) {
                tagNo |= (b & 0x7f);
                tagNo <<= 7;
                b = read();
            }
            if (b < 0) {
                throw new EOFException("EOF found inside tag value.");
            }
            tagNo |= (b & 0x7f);
        }
        return tagNo;
    }

    /**
     * The length in short or long form; -1 for the indefinite form.
     */
    private int readLength() throws IOException {
        int length = read();
        if (length < 0) {
            throw new EOFException("EOF found when length expected");
        }
        if (length == 0x80) {
            return -1;
        }
        // Above 127, the low seven bits count the big-endian length bytes that follow; for 0x82
        // 0x01 0x00, size is 2 and length goes 1, then 256. Four bytes can overflow int, so a
        // negative result is rejected.
        if (length > 127) {
            int size = length & 0x7f;
            if (size > 4) {
                throw new IOException("DER length more than 4 bytes: " + size);
            }
            length = 0;
            for (int i = 0; i < size; i++) {
                int next = read();
                if (next < 0) {
                    throw new EOFException("EOF found reading length");
                }
                length = (length << 8) + next;
            }
            if (length < 0) {
                throw new IOException("corrupted stream - negative length found");
            }
            // A value this long cannot fit in the input once its header is counted.
            if (length >= this.limit) {
                throw new IOException("corrupted stream - out of bounds length found");
            }
        }
        return length;
    }

    private LiteMessage buildObject(int tag, int tagNo, byte[] content) throws IOException {
        boolean constructed = (tag & 0x20) != 0;
        // Application class.
        if ((tag & 0x40) != 0) {
            // This bit is tested before 0x80, so any tag with 0x40 set, private class 0xC0
            // included, keeps its raw content here.
            return new DerTaggedBytes(constructed, tagNo, content);
        }
        // Context-specific class: one element is tagged explicitly, several as a sequence.
        if ((tag & 0x80) != 0) {
            if (!constructed) {
                // A primitive context tag keeps its raw content as an octet string value, marked
                // not explicit.
                return new ConstructedTaggedSet(false, tagNo, new BytesValue2(content));
            }
            // Constructed content is decoded fully, so an explicit tag over one element yields
            // that element; A0 03 02 01 05 gives class bits 0x80, tag 0, content 02 01 05, so it
            // becomes tag 0 around the INTEGER 5.
            Asn1EncodableVector v = readVector(content);
            if (v.items.size() == 1) {
                return new ConstructedTaggedSet(true, tagNo, (ValueHolder) v.items.elementAt(0));
            }
            return new ConstructedTaggedSet(false, tagNo, new DerSetEncoder(v));
        }
        if (constructed) {
            switch (tagNo) {
                case 0x04: { // OCTET STRING in chunks
                    Asn1EncodableVector v = readVector(content);
                    java.io.ByteArrayOutputStream octets = new java.io.ByteArrayOutputStream();
                    for (int i = 0; i != v.items.size(); i++) {
                        // Each chunk must itself decode as OctetString2, or the cast throws
                        // ClassCastException.
                        octets.write(((OctetString2) v.items.elementAt(i)).getBytes());
                    }
                    return new ChunkedOctetString(octets.toByteArray());
                }
                case 0x10: // SEQUENCE
                    // A lazy reader defers the sequence's elements to LazyDerSequence; otherwise
                    // they are decoded now.
                    return this.lazy ? new LazyDerSequence(content) : new DerSetEncoder(readVector(content));
                case 0x11: // SET
                    return new DerSequence3(readVector(content));
                default:
                    throw new IOException("unknown tag " + tagNo + " encountered");
            }
        }
        // Each primitive universal tag number maps to one value type over the raw content; numbers
        // not listed, such as 3 or 5, throw.
        switch (tagNo) {
            case 1: // BOOLEAN
                return AbstractBooleanValue.fromOctets(content);
            case 2: // INTEGER: BytesValue writes and compares it; nothing further to add
                return new BytesValue(content) {
                };
            case 4: // OCTET STRING
                return new BytesValue2(content);
            case 6: // OBJECT IDENTIFIER
                return ObjectIdentifier2.fromCache(content);
            case 10: // ENUMERATED
                return ByteArrayBase.fromBytes(content);
            case 12: // UTF8String
                return new Asn1Utf8String(content);
            case 18: // NumericString
                return new OctetString3(content);
            case 19: // PrintableString
                return new OctetStringValue(content);
            case 20: // T61String
                return new LiteralByteString(content);
            case 22: // IA5String
                return new Utf8StringValue(content);
            case 23: // UTCTime
                return new ByteBlockImpl(content);
            case 28: // UniversalString
                return new DerBitString(content);
            default:
                throw new IOException("unknown tag " + tagNo + " encountered");
        }
    }

    /**
     * Reads the elements of an indefinite-length value up to its end-of-contents octets.
     */
    private Asn1EncodableVector readUntilEndOfContents() throws IOException {
        Asn1EncodableVector v = new Asn1EncodableVector();
        while (true) {
            // Marks before peeking two bytes so that reset can rewind them when they are not the
            // 00 00 terminator; the next element is then read from its tag byte.
            mark(2);
            int first = read();
            int second = read();
            if (first < 0 || second < 0) {
                throw new EOFException("EOF found before end-of-contents octets");
            }
            if (first == 0 && second == 0) {
                return v;
            }
            reset();
            // A lone zero byte followed by a non-zero byte reaches readObject as tag 0 and throws
            // there.
            v.items.addElement(readObject());
        }
    }

    private LiteMessage buildIndefinite(int tag, int tagNo, Asn1EncodableVector v) throws IOException {
        if ((tag & 0x40) != 0) {
            // Any tag with 0x40 set again takes the application-class form, here built from the
            // decoded elements.
            return new DerTaggedBytes(tagNo, v);
        }
        if ((tag & 0x80) != 0) {
            // As in the definite case, one element means an explicit tag; several are carried by a
            // ValueIterator.
            if (v.items.size() == 1) {
                return new ConstructedTaggedSet(true, tagNo, (ValueHolder) v.items.elementAt(0));
            }
            return new ConstructedTaggedSet(false, tagNo, new ValueIterator(v));
        }
        switch (tagNo) {
            case 0x04: { // OCTET STRING in chunks
                java.io.ByteArrayOutputStream octets = new java.io.ByteArrayOutputStream();
                for (int i = 0; i != v.items.size(); i++) {
                    octets.write(((OctetString2) v.items.elementAt(i)).getBytes());
                }
                return new ChunkedOctetString(octets.toByteArray());
            }
            case 0x10: // SEQUENCE
                // An indefinite SEQUENCE is always a ValueIterator over decoded elements, whatever
                // the lazy flag.
                return new ValueIterator(v);
            case 0x11: // SET
                return new DerSequence3(v);
            default:
                throw new IOException("unknown BER object encountered: 0x" + Integer.toHexString(tag));
        }
    }

    private Asn1EncodableVector readVector(byte[] content) throws IOException {
        // The child's limit is the content length, so nested long-form lengths are bounded by
        // their parent's content.
        CountingStream in = this.lazy ? new CountingStream(content, (byte) 0) : new CountingStream(content);
        Asn1EncodableVector v = new Asn1EncodableVector();
        LiteMessage element;
        // Stops at the child's end of input; a value cut short inside the content throws instead
        // of ending the loop.
        while ((element = in.readObject()) != null) {
            v.items.addElement(element);
        }
        return v;
    }
}
