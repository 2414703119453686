/*
 * Static helpers that convert between strings, chars and bytes. They cover lowercasing of ASCII
 * letters only, UTF-8 encoding of UTF-16 chars including surrogate pairs, and single-byte
 * conversions. Those conversions keep the low 8 bits of each char, or widen each byte to a char
 * from 0 to 255.
 */
package com.fensatia.sdk.internal;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public final class TextCodec {
    public static String toLowerAscii(String text) {
        char[] chars = text.toCharArray();
        boolean modified = false;
        for (int i = 0; i != chars.length; i++) {
            char ch = chars[i];
            // Only A to Z change; letters outside ASCII, such as 'É', stay as they are.
            if ('A' <= ch && 'Z' >= ch) {
                chars[i] = (char) ((ch - 'A') + 'a');
                modified = true;
            }
        }
        // Returns the same instance when nothing changed: "abc" comes back as is, while "AbC"
        // yields a new "abc".
        return modified ? new String(chars) : text;
    }

    private static byte[] encodeUtf8(char[] chars) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            // keeps the catch clause valid for the checked exception
            if (false) {
                throw (IOException) null;
            }
            for (int i = 0; i < chars.length; i++) {
                int c = chars[i];
                // One byte up to 0x7F, two up to 0x7FF, three for other single chars and four for
                // a surrogate pair; for example 'é' (0xE9) gives 0xC3 0xA9.
                if (c < 0x80) {
                    baos.write(c);
                } else {
                    if (c < 0x800) {
                        baos.write(0xc0 | (c >> 6));
                    } else {
                        // Only a high surrogate from D800 to DBFF may start a pair. A lone low
                        // surrogate, or a high surrogate as the last char, throws
                        // IllegalStateException, and the next char is taken as the low half.
                        if ((c >= 0xd800 && (c <= 0xdfff))) {
                            if (++i >= chars.length)
                                throw new IllegalStateException("invalid UTF-16 codepoint");
                            char c2 = chars[i];
                            if (c > 0xdbff) {
                                throw new IllegalStateException("invalid UTF-16 codepoint");
                            } else {
                                // For example, D83D followed by DE00 gives (0x3D << 10 | 0x200) +
                                // 0x10000 = 0x1F600, which the writes below emit as F0 9F 98 80.
                                c = ((c & 0x3ff) << 10 | (c2 & 0x3ff)) + 0x10000;
                            }
                            baos.write(0xf0 | (c >> 18));
                            baos.write(0x80 | ((c >> 12) & 0x3f));
                        } else {
                            baos.write(0xe0 | (c >> 12));
                        }
                        // Shared by the three- and four-byte paths, this continuation byte carries
                        // bits 6 to 11 of the code point.
                        baos.write(0x80 | ((c >> 6) & 0x3f));
                    }
                    baos.write(0x80 | (c & 0x3f));
                }
            }
        } catch (IOException e) {
            throw new IllegalStateException("cannot encode string to byte array!");
        }
        return baos.toByteArray();
    }

    public static byte[] toLatin1Bytes(String value) {
        byte[] newBytes = new byte[value.length()];
        for (int i = 0; i != newBytes.length; i++)
            newBytes[i] = (byte)value.charAt(i);
        return newBytes;
    }

    public static byte[] toUtf8Bytes(String value) {
        return encodeUtf8(value.toCharArray());
    }

    public static char[] bytesToChars(byte[] data) {
        char[] buffer = new char[data.length];
        for (int i = 0; i != buffer.length; i++)
            buffer[i] = (char)(0xff & data[i]);
        return buffer;
    }
}
