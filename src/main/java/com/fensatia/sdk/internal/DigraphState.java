/*
 * Holds one pair-substitution decoding step's working state: the index reached, the current
 * character pair and each character's row and column.
 */
package com.fensatia.sdk.internal;

/**
 * State holder of the code protector's pair-substitution string decoder (plain fields, read and
 * written by the decoder and by the protector's runtime).
 */
public final class DigraphState {
    public int index;
    public char first;
    public char second;
    public int firstRow;
    public int firstColumn;
    public int secondRow;
    public int secondColumn;
}
