/*
 * Public mutable int and char fields with no methods, read and written directly by whoever holds
 * one.
 */
package com.fensatia.sdk.internal;

/**
 * State holder of the code protector's string decoders (plain fields, read and written by the
 * decoder and by the protector's runtime).
 */
public final class CharCursor {
    public int index;
    public char current;
    public int shift;
    public int position;
    public int count;
}
