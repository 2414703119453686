/*
 * Holds twelve public mutable int and char fields with no methods or invariants of its own; all
 * meaning comes from the code that sets and reads them.
 */
package com.fensatia.sdk.internal;

/**
 * State holder of the code protector's string decoders (plain fields, read and written by the
 * decoder and by the protector's runtime).
 */
public final class DecodeState {
    public int index;
    public char current;
    public char next;
    public int shift;
    public int seed;
    public int shiftA;
    public int shiftB;
    public int row;
    public int col;
    public char currentChar;
    public char previousChar;
    public int counter;
}
