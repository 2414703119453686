/*
 * Static helpers for byte and char arrays: copying, hashing, element-by-element equality, and a
 * comparison that visits every byte. The copy, hash and both equals methods accept null arrays.
 */
package com.fensatia.sdk.internal;

public abstract class ArrayUtils {
    /**
     * Returns a new array with the same contents, or null for null, so later writes to one array
     * do not show in the other.
     */
    public static byte[] copy(byte[] bytes) {
        if (bytes == null) {
            return null;
        } else {
            byte[] copy = new byte[bytes.length];
            System.arraycopy(bytes, 0, copy, 0, bytes.length);
            return copy;
        }
    }

    public static int hash(byte[] bytes) {
        if (bytes == null) {
            return 0;
        } else {
            // Null hashes to 0 and an empty array to 1. The seed is length + 1, then bytes are
            // folded from last to first as v * 257 XOR byte, with each byte sign-extended; for
            // {1}: 2 * 257 = 514, and 514 ^ 1 = 515.
            int v = bytes.length + 1;
            for (int i = bytes.length; --i >= 0; ) {
                v = v * 257 ^ bytes[i];
            }
            return v;
        }
    }

    public static boolean equalsBytes(byte[] first, byte[] second) {
        // The same reference, including two nulls, is equal and a single null is not; otherwise
        // lengths and then every element are compared.
        if (first == second) {
            return true;
        } else if (first != null && second != null) {
            if (first.length != second.length) {
                return false;
            } else {
                for (int i = 0; i != first.length; ++i) {
                    if (first[i] != second[i]) {
                        return false;
                    }
                }

                return true;
            }
        } else {
            return false;
        }
    }

    public static boolean equalsChars(char[] first, char[] second) {
        // Same rules as equalsBytes, applied to char arrays.
        if (first == second) {
            return true;
        } else if (first != null && second != null) {
            if (first.length != second.length) {
                return false;
            } else {
                for (int i = 0; i != first.length; ++i) {
                    if (first[i] != second[i]) {
                        return false;
                    }
                }

                return true;
            }
        } else {
            return false;
        }
    }

    /**
     * Compares two byte arrays of equal length without stopping at the first
     * difference, so the time taken does not reveal where they differ.
     */
    public static boolean constantTimeEquals(byte[] first, byte[] second) {
        if (first == second) {
            return true;
        } else if (first == null) {
            return false;
        } else if (first.length != second.length) {
            return false;
        } else {
            // Each pair's XOR is ORed into diff, so any differing bit leaves it non-zero.
            int diff = 0;
            for (int i = 0; i != first.length; ++i) {
                diff |= first[i] ^ second[i];
            }

            return diff == 0;
        }
    }
}
