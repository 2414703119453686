/*
 * Holds the protector's sBoxes, with one static slot, current, from which callers read the tables.
 */
package com.fensatia.sdk.internal;

/**
 * The code protector's substitution tables, which WordMixer and the block cipher of
 * FeedbackCipherInputStream (through KeySchedule) look words up in. They come from the protector's
 * runtime, which is not in the tree (see ReflectiveLoader): plain fields only, and current stays
 * unset, so their callers fail on first use.
 */
public final class KeyTables {
    public static KeyTables current;

    public int[][] sBoxes;
}
