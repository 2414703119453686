/*
 * Only public mutable fields, no methods: an int block index with two int halves, an index, a pair
 * of chars, and a row and column for each char.
 */
package com.fensatia.sdk.internal;

/**
 * State holder of the code protector's string decoders (plain fields, read and written by the
 * decoder and by the protector's runtime): the block index and halves of the block decoder, and
 * the pair state of the pair-substitution decoder.
 */
public final class CipherState {
    public int blockIndex;
    public int left;
    public int right;
    public int index;
    public char first;
    public char second;
    public int firstRow;
    public int firstColumn;
    public int secondRow;
    public int secondColumn;
}
