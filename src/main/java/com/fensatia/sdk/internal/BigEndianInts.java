/*
 * Reads and writes 32-bit integers as four big-endian bytes at a given offset in a byte array, so
 * a value written by writeInt at an offset is read back unchanged by readInt at that offset.
 */
package com.fensatia.sdk.internal;

/**
 * Reads and writes 32-bit integers in big-endian byte order.
 */
public abstract class BigEndianInts {
    public BigEndianInts() {
        super();
    }

    public static int readInt(byte[] arr, int offset) {
        // Shifts bind tighter than the masks, and each later byte is masked with 0xFF so its sign
        // bit does not spread; bytes 0x12 0x34 0x56 0x78 give 0x12345678.
        return 0xFF00_0000 & arr[offset] << 24 | 0x00FF_0000
                & (arr[offset + 1] & 0xFF) << 16 | 0x0000_FF00
                & (arr[offset + 2] & 0xFF) << 8 | 0x0000_00FF
                & (arr[offset + 3] & 0xFF);
    }

    public static void writeInt(int value, byte[] arrayOfByte, int offset) {
        // Unsigned shifts take the high byte first.
        arrayOfByte[offset] = (byte) (value >>> 24);
        arrayOfByte[offset + 1] = (byte) (value >>> 16);
        arrayOfByte[offset + 2] = (byte) (value >>> 8);
        arrayOfByte[offset + 3] = (byte) value;
    }
}
