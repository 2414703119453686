/*
 * Seven mutable fields, updated in place between steps: a position, and two characters with a row
 * and a column for each.
 */
package com.fensatia.sdk.internal;

/**
 * State holder of the code protector's pair-substitution string decoder (plain fields, read and
 * written by the decoder and by the protector's runtime).
 */
public final class PairCipherState {
    public int index;
    public char firstChar;
    public char secondChar;
    public int firstRow;
    public int firstColumn;
    public int secondRow;
    public int secondColumn;
}
