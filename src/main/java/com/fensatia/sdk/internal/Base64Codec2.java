/*
 * Encodes bytes to standard Base64 text written to an OutputStream, and decodes such text back
 * using a 128-entry reverse table that the constructor fills from the 64-symbol alphabet. encode
 * handles whole 3-byte groups first, then pads a 1- or 2-byte remainder. decode trims trailing
 * whitespace and walks 4-character groups, skipping whitespace between them. It treats the final
 * four characters as the last group, which may be padded. Both methods return how much they
 * produced: characters for encode, bytes for decode.
 */
package com.fensatia.sdk.internal;

import java.io.IOException;
import java.io.OutputStream;

public class Base64Codec2 implements TextCodec2 {
    protected final byte[] alphabet = {'A', 'B', 'C', 'D', 'E', 'F', 'G', 'H', 'I', 'J', 'K', 'L', 'M', 'N', 'O', 'P', 'Q', 'R', 'S', 'T', 'U', 'V', 'W', 'X', 'Y', 'Z', 'a', 'b', 'c', 'd', 'e', 'f', 'g', 'h', 'i', 'j', 'k', 'l', 'm', 'n', 'o', 'p', 'q', 'r', 's', 't', 'u', 'v', 'w', 'x', 'y', 'z', '0', '1', '2', '3', '4', '5', '6', '7', '8', '9', '+', '/'};
    /**
     * Indexed by character code; entries for characters not in alphabet stay 0.
     */
    protected final byte[] decodeTable = new byte[128];
    /**
     * 61 is the ASCII '=' used as Base64 padding; decode compares input characters against it.
     */
    protected byte padding = 61;

    private static boolean isWhitespace(char c) {
        return c == '\n' || c == '\r' || c == '\t' || c == ' ';
    }

    public Base64Codec2() {
        for (int i = 0; i < this.alphabet.length; i++) {
            this.decodeTable[this.alphabet[i]] = (byte) i;
        }
    }

    /**
     * Rebuilds the reverse mapping from alphabet's current contents in the same pass the
     * constructor runs; entries for characters no longer in alphabet are not cleared.
     */
    protected final void initDecodeTable() {
        int i = 0;
        while (true) {
            byte[] table = this.alphabet;
            if (i < table.length) {
                this.decodeTable[table[i]] = (byte) i;
                i++;
            } else {
                return;
            }
        }
    }

    @Override
    public final int encode(byte[] data, int length, OutputStream outputStream) throws IOException {
        int tail = 0;
        // Example: length 5 gives remainder 2 and fullLength 3, so one full group is encoded, then
        // the 2-byte tail becomes three symbols plus one pad.
        int remainder = length % 3;
        int fullLength = length - remainder;
        int pos = 0;
        while (pos < fullLength + 0) {
            int b0 = data[pos] & 255;
            int second = pos + 1;
            int b1 = data[second] & 255;
            int third = second + 1;
            int b2 = data[third] & 255;
            // Each symbol carries 6 bits: for 'Man' (77, 97, 110) the indices are 19, 22, 5 and
            // 46, giving 'TWFu'.
            outputStream.write(this.alphabet[(b0 >>> 2) & 63]);
            outputStream.write(this.alphabet[((b0 << 4) | (b1 >>> 4)) & 63]);
            outputStream.write(this.alphabet[((b1 << 2) | (b2 >>> 6)) & 63]);
            outputStream.write(this.alphabet[b2 & 63]);
            pos = third + 1;
        }
        if (remainder == 1) {
            int b0 = data[pos] & 255;
            outputStream.write(this.alphabet[(b0 >>> 2) & 63]);
            outputStream.write(this.alphabet[(b0 << 4) & 63]);
            outputStream.write(this.padding);
            outputStream.write(this.padding);
        } else if (remainder == 2) {
            int b0 = data[pos] & 255;
            int b1 = data[pos + 1] & 255;
            outputStream.write(this.alphabet[(b0 >>> 2) & 63]);
            outputStream.write(this.alphabet[((b0 << 4) | (b1 >>> 4)) & 63]);
            outputStream.write(this.alphabet[(b1 << 2) & 63]);
            outputStream.write(this.padding);
        }
        // Every started group yields 4 characters, so length 5 returns 4 + 4 = 8.
        int encodedLength = (fullLength / 3) * 4;
        if (remainder != 0) {
            tail = 4;
        }
        return encodedLength + tail;
    }

    @Override
    public final int decode(String text, OutputStream outputStream) throws IOException {
        int length = text.length();
        while (length > 0 && isWhitespace(text.charAt(length - 1))) {
            length--;
        }
        // The loop stops before the last four characters, which the padding check below decodes.
        int end = length - 4;
        int written = 0;
        int pos = 0;
        while (pos < end && isWhitespace(text.charAt(pos))) {
            pos++;
        }
        while (pos < end) {
            byte[] table1 = this.decodeTable;
            char ch = text.charAt(pos);
            int next = pos + 1;
            byte first = table1[ch];
            while (next < end && isWhitespace(text.charAt(next))) {
                next++;
            }
            byte[] table2 = this.decodeTable;
            int afterSecond = next + 1;
            byte second = table2[text.charAt(next)];
            while (afterSecond < end && isWhitespace(text.charAt(afterSecond))) {
                afterSecond++;
            }
            byte[] table3 = this.decodeTable;
            int afterThird = afterSecond + 1;
            byte third = table3[text.charAt(afterSecond)];
            while (afterThird < end && isWhitespace(text.charAt(afterThird))) {
                afterThird++;
            }
            byte fourth = this.decodeTable[text.charAt(afterThird)];
            // OutputStream.write keeps only the low 8 bits, so bits shifted above bit 7 fall away.
            outputStream.write((first << 2) | (second >> 4));
            outputStream.write((second << 4) | (third >> 2));
            outputStream.write(fourth | (third << 6));
            written += 3;
            pos = afterThird + 1;
            while (pos < end && isWhitespace(text.charAt(pos))) {
                pos++;
            }
        }
        // the last four characters may carry padding
        char ch0 = text.charAt(end);
        char ch1 = text.charAt(length - 3);
        char ch2 = text.charAt(length - 2);
        char ch3 = text.charAt(length - 1);
        byte pad = this.padding;
        int tail;
        // 'TQ==' has pad at ch2 and yields the one byte 'M'; 'TWE=' has pad only at ch3 and yields
        // the two bytes 'M' and 'a'.
        if (ch2 == pad) {
            byte first = this.decodeTable[ch0];
            outputStream.write((this.decodeTable[ch1] >> 4) | (first << 2));
            tail = 1;
        } else if (ch3 == pad) {
            byte first = this.decodeTable[ch0];
            byte second = this.decodeTable[ch1];
            byte third = this.decodeTable[ch2];
            outputStream.write((first << 2) | (second >> 4));
            outputStream.write((third >> 2) | (second << 4));
            tail = 2;
        } else {
            byte first = this.decodeTable[ch0];
            byte second = this.decodeTable[ch1];
            byte third = this.decodeTable[ch2];
            byte fourth = this.decodeTable[ch3];
            outputStream.write((first << 2) | (second >> 4));
            outputStream.write((second << 4) | (third >> 2));
            outputStream.write(fourth | (third << 6));
            tail = 3;
        }
        // written counts 3 bytes for each full group decoded by the loop.
        return written + tail;
    }
}
