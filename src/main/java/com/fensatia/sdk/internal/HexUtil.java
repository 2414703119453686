/*
 * Converts bytes to lowercase hex two characters per byte, and splits dotted version text on its
 * dots.
 */
package com.fensatia.sdk.internal;

/**
 * Hex and version-text helpers, written from their callers (ByteArrayValue, SymmetricCipher,
 * Version): toHex renders bytes as lowercase hex; split cuts a dotted version text into its parts.
 */
public final class HexUtil {
    private static final char[] DIGITS = "0123456789abcdef".toCharArray();

    private HexUtil() {
    }

    public static String toHex(byte[] bytes) {
        // null gives the text "null" instead of throwing.
        if (bytes == null) {
            return "null";
        }
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            // Masking with 0xF drops a negative byte's sign extension. For example, byte -1 gives
            // "ff".
            sb.append(DIGITS[(b >> 4) & 0xF]).append(DIGITS[b & 0xF]);
        }
        return sb.toString();
    }

    public static String[] split(String text) {
        // String.split takes a regex, so the dot is escaped. For example, "1.4" gives ["1", "4"],
        // and null gives an empty array.
        return text == null ? new String[0] : text.split("\\.");
    }
}
