/*
 * Static byte-array helpers: a shift-weighted sum, big-endian encoding of a long, and slicing,
 * joining and comparing arrays. tail hands its work to copyRange, which holds the single bounds
 * check. areEqual settles identity, null and length first and then leaves the element loop to
 * prefixEqual.
 */
package com.fensatia.sdk.internal;

public final class ArrayUtil {
    /**
     * Each byte is sign-extended and shifted left by its index mod 4 before it is added, so
     * {1,1,1,1,1} gives 1+2+4+8+1 = 16. An empty array gives 0, and int overflow wraps.
     */
    public static int checksum(byte[] bytes) {
        int sum = 0;
        for (int i = 0; i < bytes.length; i++) {
            sum += bytes[i] << (i % 4);
        }
        return sum;
    }

    /**
     * Most significant byte first, so 0x0102030405060708L becomes {1,2,3,4,5,6,7,8}.
     */
    public static byte[] longToBytes(long value) {
        byte[] bytes = new byte[8];
        bytes[0] = (byte) ((int) (value >> 56));
        bytes[1] = (byte) ((int) (value >> 48));
        bytes[2] = (byte) ((int) (value >> 40));
        bytes[3] = (byte) ((int) (value >> 32));
        bytes[4] = (byte) ((int) (value >> 24));
        bytes[5] = (byte) ((int) (value >> 16));
        bytes[6] = (byte) ((int) (value >> 8));
        bytes[7] = (byte) ((int) value);
        return bytes;
    }

    /**
     * Copies from offset to the end. A null array reaches copyRange with length 0 and throws
     * there.
     */
    public static byte[] tail(byte[] bytes, int offset) {
        int length;
        if (bytes != null) {
            length = bytes.length - offset;
        } else {
            length = 0;
        }
        return copyRange(bytes, offset, length);
    }

    /**
     * Either argument may be null and then counts as empty, so concat(null, {1,2}) returns a new
     * {1,2}. Only two nulls throw.
     */
    public static byte[] concat(byte[] first, byte[] second) {
        if (first != null || second != null) {
            int size = 0;
            if (first != null) {
                size = 0 + first.length;
            }
            int total = size;
            if (second != null) {
                total = size + second.length;
            }
            byte[] result = new byte[total];
            int offset = 0;
            if (first != null) {
                System.arraycopy(first, 0, result, 0, first.length);
                offset = 0 + first.length;
            }
            if (second != null) {
                System.arraycopy(second, 0, result, offset, second.length);
            }
            return result;
        }
        throw new RuntimeException("Please initialize arrays for union.");
    }

    /**
     * The same reference, including two nulls, is equal. Otherwise the lengths must match before
     * any element is compared.
     */
    public static boolean areEqual(byte[] first, byte[] second) {
        if (second == first) {
            return true;
        }
        if (second == null || first == null || first.length != second.length) {
            return false;
        }
        return prefixEqual(first, second, first.length);
    }

    /**
     * Compares only the first length elements and stops at the first mismatch. length must not
     * exceed either array, or indexing throws.
     */
    public static boolean prefixEqual(byte[] first, byte[] second, int length) {
        if (second == first) {
            return true;
        }
        if (second == null || first == null) {
            return false;
        }
        boolean equal = true;
        for (int i = 0; i < length; i++) {
            boolean same = false;
            if (first[i] == second[i]) {
                same = true;
            }
            equal &= same;
            if (!equal) {
                break;
            }
        }
        return equal;
    }

    /**
     * Returns a new array of length elements starting at offset. A null array, or a range past the
     * end such as offset 6 with length 4 on 8 bytes, throws RuntimeException.
     */
    public static byte[] copyRange(byte[] bytes, int offset, int length) {
        if (bytes == null) {
            throw new RuntimeException("Please initialize array before subbyte.");
        } else if (bytes.length >= offset + length) {
            byte[] result = new byte[length];
            System.arraycopy(bytes, offset, result, 0, length);
            return result;
        } else {
            throw new RuntimeException("Subbyte request exceeds availble bytes.");
        }
    }
}
