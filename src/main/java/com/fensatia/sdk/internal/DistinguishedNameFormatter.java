/*
 * Renders and normalises attribute values of distinguished names as strings. formatName writes a
 * describable value as text, and any other value as '#' followed by the hex of its DER encoding.
 * It then backslash-escapes separator characters. appendAttribute uses formatName to build
 * "type=value", taking the type's symbol from the given table or else its raw OID. canonicalize
 * prepares values for comparison: it trims and lowercases them, decodes a '#' hex form back to
 * text when the result is describable, and collapses runs of spaces.
 */
package com.fensatia.sdk.internal;

import java.io.IOException;
import java.util.Hashtable;

public final class DistinguishedNameFormatter {

    /**
     * The leading '#' is skipped and the rest is parsed as hex. Any IOException is rethrown as an
     * unchecked IllegalStateException.
     */
    private static LiteMessage decodeName(String s) {
        try {
            byte[] enc = HexCodec2.decodeHex(s.substring(1));
            return LiteMessage.parseFrom(enc);
        } catch (IOException e) {
            throw new IllegalStateException("unknown encoding in name: " + e);
        }
    }

    public static String formatName(ValueHolder value) {
        StringBuffer vBuf = new StringBuffer();
        String v;
        // Bit strings are excluded even when they are describable, so they always take the
        // hex-encoded branch.
        if ((value instanceof Describable) && !(value instanceof DerBitString)) {
            v = ((Describable) value).describe();
            // A text value that itself starts with '#' gets a backslash in front, so it cannot be
            // read back as the hex form.
            if (v.length() > 0 && v.charAt(0) == '#') {
                v = "\\" + v;
            }
            vBuf.append(v);
        } else {
            try {
                byte[] enc = HexCodec2.encodeHex(value.values().encodeAs("DER"));
                char[] chars = new char[enc.length];
                for (int i = 0; i != chars.length; i++) {
                    // Masking with 0xff widens each byte without sign extension, so bytes above
                    // 127 do not turn into negative values.
                    chars[i] = (char) (enc[i] & 0xff);
                }
                vBuf.append("#" + new String(chars));
            } catch (IOException ex) {
                throw new IllegalArgumentException("Other value has no encoded form");
            }
        }
        // Escape special characters, skipping a leading escaped '#'
        int end = vBuf.length();
        // Starting at index 2 keeps the backslash added before a leading '#' from being escaped a
        // second time.
        int index = vBuf.length() >= 2 && vBuf.charAt(0) == '\\' && vBuf.charAt(1) == '#' ? 2 : 0;
        while (index != end) {
            if (vBuf.charAt(index) == ',' || vBuf.charAt(index) == '"' || vBuf.charAt(index) == '\\'
                    || vBuf.charAt(index) == '+' || vBuf.charAt(index) == '=' || vBuf.charAt(index) == '<'
                    || vBuf.charAt(index) == '>' || vBuf.charAt(index) == ';') {
                // After the insert, both index and end move forward by one. This skips the escaped
                // character and keeps the loop bound on the longer buffer; for example, "a,b"
                // becomes "a\,b" as end goes from 3 to 4.
                vBuf.insert(index, "\\");
                index++;
                end++;
            }
            index++;
        }
        return vBuf.toString();
    }

    private static String collapseSpaces(String s) {
        StringBuffer b = new StringBuffer();
        if (s.length() != 0) {
            char charAt = s.charAt(0);
            char c = charAt;
            b.append(c);
            for (int i = 1;

                    i < s.length();

                    i++) {
                char charAt2 = s.charAt(i);
                char c2 = charAt2;
                // A space is dropped only when the previous input character was also a space, so
                // "a   b" becomes "a b". The variable c tracks the input, not the output.
                if (c != ' ' || c2 != ' ') {
                    b.append(c2);
                }
                c = c2;
            }
        }
        return b.toString();
    }

    public static void appendAttribute(StringBuffer buffer, AlgorithmPair typeAndValue, Hashtable oidSymbols) {
        String sym = (String) oidSymbols.get(typeAndValue.algorithm);
        // Types that are missing from the symbol table fall back to the OID string.
        buffer.append(sym != null ? sym : typeAndValue.algorithm.oid);
        buffer.append('=');
        buffer.append(formatName(typeAndValue.value));
    }

    public static String canonicalize(String s) {
        String str = TextCodec.toLowerAscii(s.trim());
        // Only values that start with '#' after trimming are decoded. If the decoded message is
        // not describable, the lowercased hex text is kept.
        if (str.length() > 0 && str.charAt(0) == '#') {
            LiteMessage name = decodeName(str);
            if (name instanceof Describable) {
                str = TextCodec.toLowerAscii(((Describable) name).describe().trim());
            }
        }
        return collapseSpaces(str);
    }
}
