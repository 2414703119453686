package com.fensatia.sdk.internal;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Vector;

/**
 * Reads a tagged binary format in big-endian order: each value is a signed type byte followed by
 * its payload. Arrays carry an unsigned 16-bit length, so at most 65535 elements.
 */
public final class FieldInputStream
        extends DataInputStream implements DataSink {

    /*
     * Create a data input stream wrapping the given input stream.
     */
    public FieldInputStream(InputStream in) {
        super(in);
    }

    /*
     * Read a char array from the input stream, watch for overread exceptions
     * (IOExceptions).
     */
    private char[] readCharArray() throws IOException {
        char[] array = null;
        // A zero length yields an empty array, not null.
        int length = super.readUnsignedShort();
        array = new char[length];
        for (int i = 0; i < array.length; ++i) {
            array[i] = super.readChar();
        }
        return array;
    }

    /*
     * Recursive helper to read a vector from the input stream.
     */
    private Vector readFields(Vector v) throws IOException {
        // Element counts are unsigned shorts, so 0 gives an empty vector and the maximum is 65535.
        int fieldCount = readFieldCount("Could not read field count.");
        for (int i = 0; i < fieldCount; ++i) {
            try {
                // Nested vectors (type 12) recurse through readTypedValue, so recursion depth
                // follows the data with no limit.
                v.addElement(readTypedValue());
            } catch (IOException e) {
                // The index in the message is 1-based. Incrementing i is harmless because the
                // throw leaves the loop.
                throw new IOException(
                        "Could not read field " + (++i) + ". " + e.getMessage());
            }
        }
        return v;
    }

    /*
     * Read a byte array from the input stream, watch for overread exceptions
     * (IOExceptions).
     */
    private byte[] readByteArray() throws IOException {
        byte[] array = null;
        int length = super.readUnsignedShort();
        array = new byte[length];
        // readFully would be a no-op on an empty array; the guard just skips the call.
        if (length > 0) {
            super.readFully(array);
        }
        return array;
    }

    /*
     * Read a boolean array from the input stream, watch for overread exceptions
     * (IOExceptions).
     */
    private boolean[] readBooleanArray() throws IOException {
        boolean[] array = null;
        int length = super.readUnsignedShort();
        array = new boolean[length];
        for (int i = 0; i < length; ++i) {
            array[i] = super.readBoolean();
        }
        return array;
    }

    /*
     * Read the given field of the correct type.
     */
    private Object readTypedValue() throws IOException {
        // readByte is signed, so a tag byte of 0xFF arrives as -1. The case 255 branches can
        // therefore never match, and such input goes to the default error.
        int typeId = super.readByte();

        try {
            switch (typeId) {

                case 10:
                    // Type 10 and type 9 are unsigned, so the wrappers hold 0..65535 and 0..255.
                    return new IntWrapper(super.readUnsignedShort());

                case 9:
                    return new ByteWrapper(super.readUnsignedByte());

                case 11:
                    return super.readUTF();

                case 13:
                    // Array element tags reuse the scalar type ids: 1 boolean, 2 byte, 3 char, 4
                    // double, 5 float, 6 int, 7 long, 8 short, 9 unsigned byte, 10 unsigned short,
                    // 11 UTF string, 12 vector.
                    int arrayType = super.readByte();

                    switch (arrayType) {

                        case 1:
                            return readBooleanArray();

                        case 3:
                            return readCharArray();

                        case 10:
                            int length = super.readUnsignedShort();
                            IntWrapper[] wrappers = new IntWrapper[length];
                            for (int i = 0; i < wrappers.length; ++i) {
                                wrappers[i] = new IntWrapper(super.readUnsignedShort());
                            }
                            return wrappers;

                        case 2:
                            return readByteArray();

                        case 9:
                            int ubyteLength = super.readUnsignedShort();
                            ByteWrapper[] ubytes = new ByteWrapper[ubyteLength];
                            for (int i = 0; i < ubytes.length; ++i) {
                                ubytes[i] = new ByteWrapper(super.readUnsignedByte());
                            }
                            return ubytes;

                        case 8:
                            return readShortArray();

                        case 6:
                            int intLength = super.readUnsignedShort();
                            int[] ints = new int[intLength];
                            for (int i = 0; i < intLength; ++i) {
                                ints[i] = super.readInt();
                            }
                            return ints;

                        case 7:
                            int longLength = super.readUnsignedShort();
                            long[] longs = new long[longLength];
                            for (int i = 0; i < longLength; ++i) {
                                longs[i] = super.readLong();
                            }
                            return longs;

                        case 5:
                            int swfloatLength = super.readUnsignedShort();
                            float[] swfloats = new float[swfloatLength];
                            for (int i = 0; i < swfloatLength; ++i) {
                                swfloats[i] = super.readFloat();
                            }
                            return swfloats;

                        case 4:
                            int swfLength = super.readUnsignedShort();
                            double[] swfs = new double[swfLength];
                            for (int i = 0; i < swfLength; ++i) {
                                swfs[i] = super.readDouble();
                            }
                            return swfs;

                        case 11:
                            int stringLength = super.readUnsignedShort();
                            String[] strings = new String[stringLength];
                            for (int i = 0; i < stringLength; ++i) {
                                strings[i] = super.readUTF();
                            }
                            return strings;

                        case 13:
                            throw new IOException("Nested arrays not supported yet.");

                        case 12:
                            int voidLength = super.readUnsignedShort();
                            Vector[] vectors = new Vector[voidLength];
                            for (int i = 0; i < vectors.length; ++i) {
                                vectors[i] = readFields(new Vector());
                            }
                            return vectors;

                        case 255:
                            return readByteArray();

                        default:
                            // The message reports the outer typeId (13), not the failing
                            // arrayType.
                            throw new IOException("Invalid field type, found type " + typeId + ".");
                    }

                case 7:
                    return new Long(super.readLong());

                case 5:
                    return new Float(super.readFloat());

                case 4:
                    return new Double(super.readDouble());

                case 1:
                    return super.readBoolean() ? Boolean.TRUE : Boolean.FALSE;

                case 8:
                    return new Short(super.readShort());

                case 2:
                    return new Byte(super.readByte());

                case 3:
                    return new Character(super.readChar());

                case 6:
                    return new Integer(super.readInt());

                case 12:
                    return readFields(new Vector());

                case 255:
                    return readByteArray();

                default:
                    throw new IOException("Invalid field type, found type " + typeId + ".");
            }
        } catch (IOException e) {
            // Errors are relabelled with fieldNames only for ids 1..fieldNames.length, which are
            // used as 1-based indexes. Unknown or negative ids rethrow unchanged.
            if ((0 < typeId) && (typeId <= DataSink.fieldNames.length)) {
                throw new IOException("Failed to read  " + DataSink.fieldNames[typeId - 1]
                        + " field. " + e.getMessage());
            } else {
                throw e;
            }
        }
    }

    /*
     * Read a short array from the input stream, watch for overread exceptions
     * (IOExceptions).
     */
    private short[] readShortArray() throws IOException {
        short[] array = null;
        int intLength = super.readUnsignedShort();
        array = new short[intLength];
        for (int i = 0; i < intLength; ++i) {
            array[i] = super.readShort();
        }
        return array;
    }

    /**
     * Read an index value.
     *
     * @return an index value
     * @throws IOException if a read error occurs
     */
    public final int readIndex() throws IOException {
        // Indexes are untagged unsigned shorts, 0..65535.
        return super.readUnsignedShort();
    }

    /*
     * Read a field. If an IOException occurs, the given label is included in
     * the exception object. This helps in identifying the field being read.
     */
    public final int readLabeledUnsignedShort(String label) throws IOException {
        try {
            return super.readUnsignedShort();
        } catch (IOException e) {
            throw new IOException(label + " " + e.getMessage());
        }
    }

    /*
     * Read a type-tagged unsigned short; errors are prefixed with the given tag.
     */
    public final int readTaggedUnsignedShort(String tag) throws IOException {
        try {
            // Tag 10 must precede the value. A mismatch throws, and after this the stream has
            // already consumed the tag byte.
            if (super.readByte() == 10) {
                return super.readUnsignedShort();
            } else {
                throw new IOException("Expected unsigned short.");
            }
        } catch (IOException e) {
            throw new IOException(tag + " " + e.getMessage());
        }
    }

    /**
     * Read an int with a field label.
     *
     * @param label field label
     * @return int value
     * @throws IOException if a read error or invalid field type occurs
     */
    public final int readNamedInt(String label) throws IOException {
        try {
            // Tag 6 marks a signed 32-bit int.
            if (super.readByte() == 6) {
                return super.readInt();
            } else {
                throw new IOException("Expected int.");
            }
        } catch (IOException e) {
            throw new IOException(label + " " + e.getMessage());
        }
    }

    /**
     * Read a field count.
     *
     * @param tag field tag
     * @return the field count
     * @throws IOException if a read error occurs
     */
    public final int readFieldCount(String tag) throws IOException {
        try {
            return readUnsignedShort();
        } catch (IOException e) {
            throw new IOException(tag + " " + e.getMessage());
        }
    }

    /**
     * Read a type-tagged byte array.
     *
     * @return byte array value
     * @throws IOException if a read error or invalid field type occurs
     */
    public final byte[] readTaggedByteArray() throws IOException {
        // Needs the array tag 13 followed by element tag 2. Unlike readTypedValue, the 255
        // byte-array form is rejected here.
        if (super.readByte() != 13) {
            throw new IOException("Expected array.");
        }
        if (super.readByte() != 2) {
            throw new IOException("Expected bytes.");
        }

        return readByteArray();
    }

    /**
     * Read a byte array with a field label.
     *
     * @param label field label
     * @return byte array value
     * @throws IOException if a read error or invalid field type occurs
     */
    public final byte[] readNamedByteArray(String label) throws IOException {
        try {
            return readTaggedByteArray();
        } catch (IOException e) {
            throw new IOException(label + " " + e.getMessage());
        }
    }

    /**
     * Read a byte with a field label.
     *
     * @param label field label
     * @return unsigned byte value
     * @throws IOException if a read error or invalid field type occurs
     */
    public final int readNamedUnsignedByte(String label) throws IOException {
        try {
            // Tag 9 precedes an unsigned byte, 0..255.
            if (super.readByte() == 9) {
                return super.readUnsignedByte();
            } else {
                throw new IOException("Expected unsigned byte.");
            }
        } catch (IOException e) {
            throw new IOException(label + " " + e.getMessage());
        }
    }

    /**
     * Read a vector whose first element is a leading unsigned short.
     *
     * @return the vector read
     * @throws IOException if a read error or invalid field type occurs
     */
    public final Vector readVector() throws IOException {
        Vector v = new Vector();
        // The leading value is an untagged unsigned short stored as element 0, ahead of the
        // counted fields.
        v.addElement(new Integer(super.readUnsignedShort())); // Leading value
        return readFields(v);
    }

    /*
     * Read a UTF String.
     */
    public final String readNamedUtf(String label) throws IOException {
        try {
            // Tag 11 precedes a modified-UTF-8 string with a 2-byte length prefix.
            if (super.readByte() == 11) {
                return super.readUTF();
            } else {
                throw new IOException("Expected UTF8 String.");
            }
        } catch (IOException e) {
            throw new IOException(label + " " + e.getMessage());
        }
    }
}
