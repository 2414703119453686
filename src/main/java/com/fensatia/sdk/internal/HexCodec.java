/*
 * Lowercase hex codec. encode writes two ASCII digits per byte. decode skips CR, LF, tab and space
 * and reads pairs of digits in either case. Both methods share the digits array and the 128-entry
 * decodeTable built in the constructor.
 */
package com.fensatia.sdk.internal;

import java.io.IOException;
import java.io.OutputStream;

public final class HexCodec implements TextCodec2 {
    /**
     * Indexed by character code. Entries for non-hex characters stay 0.
     */
    protected final byte[] decodeTable = new byte[128];
    protected final byte[] digits = {48, 49, 50, 51, 52, 53, 54, 55, 56, 57, 97, 98, 99, 100, 101, 102};

    private static boolean isWhitespace(char c) {
        return c == 10 || c == 13 || c == 9 || c == ' ';
    }

    /**
     * Maps '0'-'9' and 'a'-'f' to 0-15, then copies those values to 'A'-'F', so 'B' and 'b' both
     * decode to 11.
     */
    public HexCodec() {
        int i = 0;
        while (true) {
            byte[] digitBytes = this.digits;
            if (i < digitBytes.length) {
                this.decodeTable[digitBytes[i]] = (byte) i;
                i++;
            } else {
                byte[] table = this.decodeTable;
                table[65] = table[97];
                table[66] = table[98];
                table[67] = table[99];
                table[68] = table[100];
                table[69] = table[101];
                table[70] = table[102];
                return;
            }
        }
    }

    @Override
    public final int encode(byte[] bytes, int length, OutputStream outputStream) throws IOException {
        for (int i = 0; i < length; i++) {
            // Masking with 255 brings negative bytes into 0-255, so byte -1 becomes 255 and is
            // written as ff.
            int value = bytes[i] & 255;
            outputStream.write(this.digits[value >>> 4]);
            outputStream.write(this.digits[value & 15]);
        }
        return length * 2;
    }

    @Override
    public final int decode(String text, OutputStream outputStream) throws IOException {
        int next;
        int length = text.length();
        // Trailing whitespace is trimmed first so the last digit pair is not followed by blanks.
        while (length > 0 && isWhitespace(text.charAt(length - 1))) {
            length--;
        }
        int count = 0;
        for (int pos = 0; pos < length; pos = next + 1) {
            while (pos < length && isWhitespace(text.charAt(pos))) {
                pos++;
            }
            byte[] table = this.decodeTable;
            next = pos + 1;
            byte high = table[text.charAt(pos)];
            while (next < length && isWhitespace(text.charAt(next))) {
                next++;
            }
            // The high digit is shifted by four and ORed with the next non-blank digit, so "a 5"
            // yields 0xa5. The input must hold an even number of digits, or charAt runs past the
            // end.
            outputStream.write(high << 4 | this.decodeTable[text.charAt(next)]);
            count++;
        }
        return count;
    }
}
