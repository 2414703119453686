/*
 * Serializes values as tagged binary records on top of DataOutputStream. Each value is a one-byte
 * tag and then its big-endian payload. The tags are 1 boolean, 2 byte, 3 char, 4 double, 5 float,
 * 6 int, 7 long, 8 short, 9 ByteWrapper, 10 IntWrapper, 11 String and 12 Vector. Arrays get tag 13
 * and then the element's tag. Vectors and arrays put an unsigned 16-bit count before their items,
 * so 65535 is the most items allowed. writeVectorWithHeader is the entry point for the codecs'
 * message Vectors; the public writeTagged helpers produce the same bytes as the matching
 * writeObject branches.
 */
package com.fensatia.sdk.internal;

import java.io.DataOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.util.Vector;

public final class TypedOutputStream extends DataOutputStream implements DataSink {

    /**
     * One shared exception instance is thrown for every count above 65535, so each throw carries
     * the same stack trace.
     */
    private static final UnsupportedEncodingException sizeExceeded =
            new UnsupportedEncodingException("Size exceed 2 bytes.");

    /**
     * Same bytes as the String branch of writeObject. writeUTF writes a two-byte length and
     * modified UTF-8, and fails if the encoded text is longer than 65535 bytes.
     */
    public final void writeTaggedString(String newValue) throws IOException {
        super.writeByte(11);
        super.writeUTF(newValue);
    }

    /**
     * Picks the encoding from the runtime type, trying scalars, then String and Vector, then
     * arrays. A null value throws NullPointerException; any other type throws IOException, after
     * nothing has been written for that value.
     */
    private void writeObject(Object obj) throws IOException {
        if (obj == null) {
            throw new NullPointerException("Object is null, cannot determine type.");
        }

        if (obj instanceof Boolean) {
            boolean v = ((Boolean) obj).booleanValue();

            super.writeByte(1);
            super.writeBoolean(v);
            return;

        }

        if (obj instanceof ByteWrapper) {
            ByteWrapper w = (ByteWrapper) obj;

            super.writeByte(9);
            // Only the low 8 bits of the wrapped value are written.
            super.writeByte(w.value);
            return;

        }

        if (obj instanceof Byte) {
            byte v = ((Byte) obj).byteValue();

            super.writeByte(2);
            super.writeByte(v);
            return;

        }

        if (obj instanceof Character) {
            char v = ((Character) obj).charValue();

            super.writeByte(3);
            super.writeChar(v);
            return;

        }

        if (obj instanceof Double) {
            double v = ((Double) obj).doubleValue();

            super.writeByte(4);
            super.writeDouble(v);
            return;

        }

        if (obj instanceof Float) {
            float v = ((Float) obj).floatValue();

            super.writeByte(5);
            super.writeFloat(v);
            return;

        }

        if (obj instanceof Integer) {
            int v = ((Integer) obj).intValue();

            super.writeByte(6);
            super.writeInt(v);
            return;

        }

        if (obj instanceof Long) {
            long v = ((Long) obj).longValue();
            super.writeByte(7);
            super.writeLong(v);
            return;
        }

        if (obj instanceof IntWrapper) {
            IntWrapper w = (IntWrapper) obj;
            super.writeByte(10);
            // IntWrapper is sent as a 16-bit short, so only the low 16 bits of its value reach the
            // stream.
            super.writeShort(w.value);
            return;
        }

        if (obj instanceof Short) {
            short v = ((Short) obj).shortValue();

            super.writeByte(8);
            super.writeShort(v);
            return;
        }

        if (obj instanceof String) {
            String v = (String) obj;

            super.writeByte(11);
            super.writeUTF(v);
            return;
        }

        // Elements are written recursively, each with its own tag, so a Vector can hold nested
        // Vectors and arrays.
        if (obj instanceof Vector) {
            Vector v = (Vector) obj;

            super.writeByte(12);
            writeVector(v, 0);
            return;
        }

        // Element values in primitive arrays carry no tag of their own; the second byte gives the
        // type of every element.
        if (obj instanceof boolean[]) {
            boolean[] t = (boolean[]) obj;

            super.writeByte(13);
            super.writeByte(1);
            writeBooleanArray(t);
            return;
        }

        if (obj instanceof byte[]) {
            byte[] t = (byte[]) obj;

            super.writeByte(13);
            super.writeByte(2);
            if (t.length > 65535) {
                throw sizeExceeded;
            }

            super.writeShort(t.length);

            // An empty array writes only 13, 2, 0x00, 0x00.
            if (t.length > 0) {
                super.write(t);
            }
            return;
        }

        if (obj instanceof char[]) {
            char[] t = (char[]) obj;

            super.writeByte(13);
            super.writeByte(3);
            writeCharArray(t);
            return;
        }

        if (obj instanceof double[]) {
            double[] t = (double[]) obj;

            super.writeByte(13);
            super.writeByte(4);
            writeDoubleArray(t);
            return;
        }

        if (obj instanceof float[]) {
            float[] t = (float[]) obj;

            super.writeByte(13);
            super.writeByte(5);
            writeFloatArray(t);
            return;
        }

        if (obj instanceof int[]) {
            int[] t = (int[]) obj;

            super.writeByte(13);
            super.writeByte(6);
            writeIntArray(t);
            return;
        }

        if (obj instanceof long[]) {
            long[] t = (long[]) obj;

            super.writeByte(13);
            super.writeByte(7);
            writeLongArray(t);
            return;
        }

        if (obj instanceof short[]) {
            short[] t = (short[]) obj;

            super.writeByte(13);
            super.writeByte(8);
            writeShortArray(t);
            return;
        }

        if (obj instanceof ByteWrapper[]) {
            ByteWrapper[] t = (ByteWrapper[]) obj;

            super.writeByte(13);
            super.writeByte(9);
            writeByteWrapperArray(t);
            return;
        }

        if (obj instanceof IntWrapper[]) {
            IntWrapper[] t = (IntWrapper[]) obj;

            super.writeByte(13);
            super.writeByte(10);
            writeShortWrapperArray(t);
            return;
        }

        if (obj instanceof String[]) {
            String[] t = (String[]) obj;

            super.writeByte(13);
            super.writeByte(11);
            writeStringArray(t);
            return;
        }

        // writeVectorArray writes its own 13, 12 header, unlike the other array branches.
        if (obj instanceof Vector[]) {
            Vector[] t = (Vector[]) obj;
            writeVectorArray(t);
            return;
        }

        throw new IOException("Unsupported type.");
    }

    /**
     * Writes the items from startIndex to the end, with the count first. For a 3-element vector
     * and startIndex 1, the count is 2 (0x0002), followed by elements 1 and 2. A null vector
     * writes a zero count, the same bytes as an empty one.
     */
    private void writeVector(Vector v, int startIndex) throws IOException {
        if (v != null) {
            int size = v.size() - startIndex;
            if (size > 65535) {
                throw sizeExceeded;
            }

            super.writeShort(size);

            for (int n = startIndex; n < startIndex + size; n++) {
                Object tmp = v.elementAt(n);
                writeObject(tmp);
            }
        } else {
            super.writeShort(0);
        }
    }

    /**
     * Element 0 must be an Integer; it is written as a raw untagged short, and the rest follows as
     * a counted list. For example, [16384, json] gives 0x4000, then 0x0001, then tag 11 and the
     * UTF text. An empty vector or a non-Integer first element throws an unchecked exception.
     */
    public final void writeVectorWithHeader(Vector v) {
        try {
            int id = ((Integer) v.elementAt(0)).intValue();
            super.writeShort(id);
            writeVector(v, 1);

        } catch (IOException ioex) {
            // The I/O failure propagates unchanged without being declared.
            throw sneakyThrow(ioex);
        }

    }

    /**
     * Writes no tag; the reader must already know a short comes next.
     */
    public final void writeRawShort(int v) throws IOException {
        super.writeShort(v);
    }

    private void writeCharArray(char[] t) throws IOException {
        if (t.length > 65535) {
            throw sizeExceeded;
        }

        super.writeShort(t.length);
        for (int n = 0; n < t.length; n++) {
            super.writeChar(t[n]);
        }
    }

    private void writeDoubleArray(double[] t) throws IOException {
        if (t.length > 65535) {
            throw sizeExceeded;
        }

        super.writeShort(t.length);

        for (int n = 0; n < t.length; n++) {
            super.writeDouble(t[n]);
        }
    }

    /**
     * Each element's value is written as a short with no per-element tag.
     */
    private void writeShortWrapperArray(IntWrapper[] t) throws IOException {
        if (t.length > 65535) {
            throw sizeExceeded;
        }

        super.writeShort(t.length);
        for (int n = 0; n < t.length; n++) {
            super.writeShort(t[n].value);
        }
    }

    private void writeByteWrapperArray(ByteWrapper[] t) throws IOException {
        if (t.length > 65535) {
            throw sizeExceeded;
        }

        super.writeShort(t.length);
        for (int n = 0; n < t.length; n++) {
            super.writeByte(t[n].value);
        }
    }

    private void writeBooleanArray(boolean[] t) throws IOException {
        if (t.length > 65535) {
            throw sizeExceeded;
        }

        super.writeShort(t.length);
        for (int n = 0; n < t.length; n++) {
            super.writeBoolean(t[n]);
        }
    }

    private void writeIntArray(int[] t) throws IOException {
        if (t.length > 65535) {
            throw sizeExceeded;
        }

        super.writeShort(t.length);
        for (int n = 0; n < t.length; n++) {
            super.writeInt(t[n]);
        }
    }

    /**
     * A null element makes writeUTF throw partway, after the count and earlier elements have been
     * written.
     */
    private void writeStringArray(String[] t) throws IOException {
        if (t.length > 65535) {
            throw sizeExceeded;
        }
        super.writeShort(t.length);
        for (int n = 0; n < t.length; n++) {
            super.writeUTF(t[n]);
        }
    }

    private void writeFloatArray(float[] t) throws IOException {
        if (t.length > 65535) {
            throw sizeExceeded;
        }

        super.writeShort(t.length);
        for (int n = 0; n < t.length; n++) {
            super.writeFloat(t[n]);
        }
    }

    /**
     * Each vector is written as a count and its tagged items, with no tag of its own. A null
     * element stops the write and its index goes into the message.
     */
    private void writeVectorArray(Vector[] t) throws IOException {
        super.writeByte(13);
        super.writeByte(12);

        if (t.length > 65535) {
            throw sizeExceeded;
        }

        super.writeShort(t.length);
        for (int n = 0; n < t.length; n++) {
            Vector v = t[n];
            if (v == null) {
                throw new NullPointerException(new StringBuilder()
                        .append("Item at index ")
                        .append(n)
                        .append(" is null.").toString());
            }
            writeVector(v, 0);
        }
    }

    private void writeShortArray(short[] t) throws IOException {
        if (t.length > 65535) {
            throw sizeExceeded;
        }

        super.writeShort(t.length);
        for (int n = 0; n < t.length; n++) {
            super.writeShort(t[n]);
        }
    }

    private void writeLongArray(long[] t) throws IOException {
        if (t.length > 65535) {
            throw sizeExceeded;
        }

        super.writeShort(t.length);
        for (int n = 0; n < t.length; n++) {
            super.writeLong(t[n]);
        }
    }

    /**
     * Uses tag 9, the ByteWrapper tag, and writes the low 8 bits of the argument.
     */
    public final void writeTaggedByte(int tcpListenPort) throws IOException {
        super.writeByte(9);
        super.writeByte(tcpListenPort);
    }

    /**
     * Writes no tag, like writeRawShort.
     */
    public final void writeShortValue(int type) throws IOException {
        super.writeShort(type);
    }

    /**
     * Same bytes as the byte[] branch of writeObject; a null array throws NullPointerException
     * after the two header bytes.
     */
    public final void writeTaggedByteArray(byte[] array) throws IOException {
        super.writeByte(13);
        super.writeByte(2);
        if (array.length > 65535) {
            throw sizeExceeded;
        }

        super.writeShort(array.length);
        if (array.length > 0) {
            super.write(array);
        }
    }

    /**
     * Uses tag 6, the same encoding as an Integer.
     */
    public final void writeTaggedInt(int nonce) throws IOException {
        super.writeByte(6);
        super.writeInt(nonce);
    }

    /**
     * Uses tag 10, the same encoding as an IntWrapper.
     */
    public final void writeTaggedShort(int i) throws IOException {
        super.writeByte(10);
        super.writeShort(i);
    }

    /**
     * Lets writeVectorWithHeader rethrow an IOException without declaring it; it never returns.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    // Constructors

    public TypedOutputStream(OutputStream o) {
        // All output goes to the given stream, through DataOutputStream's own write methods.
        super(o);
    }
}
