/*
 * Lets each naming style supply its own text parsing, comparison, hashing and rendering, so
 * callers stay independent of the style.
 */
package com.fensatia.sdk.internal;

/**
 * The style an EncodedSequence (a distinguished name) follows: how its text form is read and
 * written, and how two names compare and hash.
 */
public interface EncodingFactory {
    Asn1Element[] parse(String input);

    boolean matches(EncodedSequence first, EncodedSequence second);

    int computeHash(EncodedSequence name);

    String describe(EncodedSequence name);
}
