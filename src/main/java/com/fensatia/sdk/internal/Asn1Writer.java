/*
 * Writes tag-and-length headers and length-prefixed integers to a wrapped OutputStream, and hands
 * whole values to their own writeTo so they can write back through this writer. Single bytes go
 * through writeByte, so a subclass can filter output by overriding that one method, as
 * SkipFirstByteWriter does. The long form of writeTagged writes its tail straight to the stream,
 * so an override of writeByte sees only its first byte. wrapWriter and wrapBuffered return other
 * writer types over the same stream.
 */
package com.fensatia.sdk.internal;

import java.io.IOException;
import java.io.OutputStream;

public class Asn1Writer {
    OutputStream out;

    public Asn1Writer(OutputStream out) {
        this.out = out;
    }

    Asn1Writer wrapWriter() {
        return new AsnOutputStream(this.out);
    }

    /**
     * A length below 31 fits in the low five bits of the tag byte. Otherwise those bits are set to
     * 31 and the length follows in base-128 groups, high group first, with bit 7 set on every
     * group but the last. Example: 300 gives tag|31, then 0x82, 0x2C, because 300 = 2*128 + 44.
     */
    final void writeTagged(int tag, int length) throws IOException {
        if (length < 31) {
            writeByte(tag | length);
            return;
        }
        writeByte(tag | 31);
        if (length < 128) {
            writeByte(length);
            return;
        }
        // Five 7-bit groups hold 35 bits, enough for any non-negative int; groups fill from the
        // end, and pos marks the first one used.
        byte[] buf = new byte[5];
        int pos = 4;
        buf[4] = (byte) (length & 127);
        do {
            length >>= 7;
            pos--;
            buf[pos] = (byte) ((length & 127) | 128);
        } while (length > 127);
        this.out.write(buf, pos, 5 - pos);
    }

    /**
     * Values up to 127 take one byte. Larger values write a count byte with bit 7 set, then that
     * many value bytes, most significant first. Example: 300 writes 0x82, 0x01, 0x2C.
     */
    final void writeVarint(int value) throws IOException {
        if (value > 127) {
            int n = 0;
            int tmpVal = value;
            do {
                // The unsigned shift counts the bytes needed, so the loop always ends, at most
                // four bytes for an int.
                tmpVal >>>= 8;
                n++;
            } while (tmpVal != 0);
            writeByte((byte) (n | 128));
            for (int i = (n - 1) * 8; i >= 0; i -= 8) {
                writeByte((byte) (value >> i));
            }
        } else {
            writeByte((byte) value);
        }
    }

    /**
     * A null value throws IOException and writes nothing.
     */
    public void writeObject(ValueHolder value) throws IOException {
        if (value != null) {
            value.values().writeTo(this);
            return;
        }
        throw new IOException("null object detected");
    }

    Asn1Writer wrapBuffered() {
        return new ArrayWriter(this.out);
    }

    void writeByte(int byteValue) throws IOException {
        this.out.write(byteValue);
    }


    /**
     * Drops exactly the first byte sent through writeByte and forwards all later ones; the flag is
     * per instance, so each use needs a new writer. As an inner class, it can only be created from
     * an enclosing Asn1Writer.
     */
    final class SkipFirstByteWriter extends Asn1Writer {
        private boolean skipFirst = true;

        public SkipFirstByteWriter(OutputStream out) {
            super(out);
        }

        @Override
        public final void writeByte(int byteValue) throws IOException {
            if (this.skipFirst) {
                this.skipFirst = false;
            } else {
                super.writeByte(byteValue);
            }
        }
    }
}
