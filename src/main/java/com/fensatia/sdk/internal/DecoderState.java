/*
 * Holds two public mutable fields, a position and an output char, and has no behavior.
 */
package com.fensatia.sdk.internal;

/**
 * The code protector's state holder that KeyMaterialStore's string decoder hands to the decoding
 * step it calls: plain fields only.
 */
public final class DecoderState {
    public int position;
    public char outputChar;
}
