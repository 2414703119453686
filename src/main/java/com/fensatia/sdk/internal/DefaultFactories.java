/*
 * Converts distinguished names between text and encoded elements, and compares, hashes and prints
 * them. parse splits the text into elements with DelimitedTokenizer, splits each element on '+'
 * and each pair on '=', then maps the left side to an object identifier and the right side to a
 * value. matches and computeHash compare attribute types exactly and values through
 * DistinguishedNameFormatter's canonical text, while describe prints each pair with the symbol
 * table. The two static tables are filled once in the static initializer and only read afterwards.
 */
package com.fensatia.sdk.internal;

import java.util.Enumeration;
import java.util.Hashtable;

/**
 * The default distinguished name style (INSTANCE): "CN=..,O=..,C=.." text with the usual
 * attribute symbols, '+' joining the pairs of one element; values compare and hash in their
 * canonical form (trimmed, lower case, single spaces).
 */
public final class DefaultFactories implements EncodingFactory {
    public static final EncodingFactory INSTANCE = new DefaultFactories();

    /**
     * Maps each identifier to its symbol; describe passes it to the formatter to print known types
     * by short name.
     */
    private static final Hashtable SYMBOLS = new Hashtable();
    /**
     * Maps each lower-cased symbol to its identifier for typeOf, so "cn", "CN" and "Cn" all
     * resolve to the same identifier.
     */
    private static final Hashtable LOOKUP = new Hashtable();

    static {
        addSymbol("2.5.4.6", "C");
        addSymbol("2.5.4.10", "O");
        addSymbol("2.5.4.11", "OU");
        addSymbol("2.5.4.12", "T");
        addSymbol("2.5.4.3", "CN");
        addSymbol("2.5.4.5", "SERIALNUMBER");
        addSymbol("2.5.4.7", "L");
        addSymbol("2.5.4.8", "ST");
        addSymbol("2.5.4.9", "STREET");
        addSymbol("1.2.840.113549.1.9.1", "E");
        addSymbol("0.9.2342.19200300.100.1.25", "DC");
        addSymbol("0.9.2342.19200300.100.1.1", "UID");
    }

    private static void addSymbol(String oid, String symbol) {
        ObjectIdentifier identifier = new ObjectIdentifier(oid);
        SYMBOLS.put(identifier, symbol);
        LOOKUP.put(TextCodec.toLowerAscii(symbol), identifier);
    }

    private DefaultFactories() {
    }

    @Override
    public final Asn1Element[] parse(String input) {
        DelimitedTokenizer names = new DelimitedTokenizer(input);
        java.util.Vector elements = new java.util.Vector();
        while (names.hasMoreTokens()) {
            // One element may hold several type=value pairs joined by '+', all of which go into
            // one SET.
            DelimitedTokenizer pairs = new DelimitedTokenizer(names.nextToken(), '+');
            Asn1EncodableVector set = new Asn1EncodableVector();
            while (pairs.hasMoreTokens()) {
                String pair = pairs.nextToken();
                // Splits at the first '=', so a value may itself contain '='; "CN=a=b" gives type
                // CN and value "a=b".
                int index = pair.indexOf('=');
                if (index == -1) {
                    throw new IllegalArgumentException("badly formatted directory string");
                }
                ObjectIdentifier type = typeOf(pair.substring(0, index).trim());
                set.items.addElement(new AlgorithmPair(type, valueOf(pair.substring(index + 1).trim())));
            }
            // Each element wraps its pairs in a DerSequence3, the type CountingStream builds for a
            // SET.
            elements.addElement(new Asn1Element(new DerSequence3(set)));
        }
        Asn1Element[] result = new Asn1Element[elements.size()];
        elements.copyInto(result);
        return result;
    }

    private static ObjectIdentifier typeOf(String name) {
        String lower = TextCodec.toLowerAscii(name);
        if (lower.startsWith("oid.")) {
            return new ObjectIdentifier(name.substring(4));
        }
        // An empty name fails both digit tests and then the table lookup, which throws
        // IllegalArgumentException.
        if (lower.length() > 0 && lower.charAt(0) >= '0' && lower.charAt(0) <= '9') {
            return new ObjectIdentifier(name);
        }
        ObjectIdentifier type = (ObjectIdentifier) LOOKUP.get(lower);
        if (type == null) {
            throw new IllegalArgumentException("Unknown object id - " + name + " - passed to distinguished name");
        }
        return type;
    }

    /**
     * A '#' value is the hex of an encoded value; any other text is a UTF8String.
     */
    private static ValueHolder valueOf(String value) {
        if (value.length() > 0 && value.charAt(0) == '#') {
            // A decoding failure is rethrown as IllegalArgumentException, so parse reports every
            // format error with the same exception type.
            try {
                return LiteMessage.parseFrom(HexCodec2.decodeHex(value.substring(1)));
            } catch (java.io.IOException e) {
                throw new IllegalArgumentException("can't recode value for oid: " + e.getMessage());
            }
        }
        return new Asn1Utf8String(value);
    }

    @Override
    public final boolean matches(EncodedSequence first, EncodedSequence second) {
        Asn1Element[] mine = first.elements;
        Asn1Element[] theirs = second.elements;
        // Names with different element counts never match; elements are then compared in order, so
        // the same elements in another order do not match.
        if (mine.length != theirs.length) {
            return false;
        }
        for (int i = 0; i != mine.length; i++) {
            if (!sameElement(mine[i], theirs[i])) {
                return false;
            }
        }
        return true;
    }

    private static boolean sameElement(Asn1Element first, Asn1Element second) {
        // values() must return a WriterFactory, whose entries hold the pairs; any other type
        // throws ClassCastException.
        WriterFactory mine = (WriterFactory) first.values();
        WriterFactory theirs = (WriterFactory) second.values();
        if (mine.entries.size() != theirs.entries.size()) {
            return false;
        }
        // Pairs are also compared position by position, so "CN=a+O=b" and "O=b+CN=a" differ.
        for (int i = 0; i != mine.entries.size(); i++) {
            AlgorithmPair a = AlgorithmPair.fromObject(mine.entries.elementAt(i));
            AlgorithmPair b = AlgorithmPair.fromObject(theirs.entries.elementAt(i));
            if (!a.algorithm.equals(b.algorithm)) {
                return false;
            }
            // Values compare by the canonical text DistinguishedNameFormatter produces, not by
            // their encoding, so two encodings of the same text can match.
            if (!canonical(a.value).equals(canonical(b.value))) {
                return false;
            }
        }
        return true;
    }

    private static String canonical(ValueHolder value) {
        return DistinguishedNameFormatter.canonicalize(DistinguishedNameFormatter.formatName(value));
    }

    @Override
    public final int computeHash(EncodedSequence name) {
        // XORs every pair's type hash with its canonical value hash, so the order of pairs and
        // elements does not change the result, and names equal under matches hash equally.
        int hash = 0;
        for (int i = 0; i != name.elements.length; i++) {
            Enumeration pairs = ((WriterFactory) name.elements[i].values()).entries.elements();
            while (pairs.hasMoreElements()) {
                AlgorithmPair pair = AlgorithmPair.fromObject(pairs.nextElement());
                hash ^= pair.algorithm.hashCode();
                hash ^= canonical(pair.value).hashCode();
            }
        }
        return hash;
    }

    @Override
    public final String describe(EncodedSequence name) {
        // Joins elements with ',' and pairs within an element with '+'; appendAttribute decides
        // how each pair is written from the symbol table.
        StringBuffer buffer = new StringBuffer();
        for (int i = 0; i != name.elements.length; i++) {
            if (i != 0) {
                buffer.append(',');
            }
            Enumeration pairs = ((WriterFactory) name.elements[i].values()).entries.elements();
            boolean first = true;
            while (pairs.hasMoreElements()) {
                if (!first) {
                    buffer.append('+');
                }
                first = false;
                DistinguishedNameFormatter.appendAttribute(buffer, AlgorithmPair.fromObject(pairs.nextElement()), SYMBOLS);
            }
        }
        return buffer.toString();
    }
}
