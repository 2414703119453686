package com.fensatia.sdk.internal;

/** Holds three {@code int} values and word helpers based on four lookup tables. */
public final class WordMixer {
    public int value;
    public int authId;
    public int challenge;

    /**
     * Looks up each byte of {@code input} in its own table and combines the
     * results as {@code ((T0[b0] + T1[b1]) ^ T2[b2]) + T3[b3]}.
     */
    public static int substituteWord(int input) {
        // Four tables, each indexed by one byte of the input, so each needs at least 256 entries.
        int[][] t = KeyTables.current.sBoxes;
        int a = t[0][(input >>> 24) & 0xFF];
        int b = t[1][(input >>> 16) & 0xFF];
        int c = t[2][(input >>> 8) & 0xFF];
        int d = t[3][input & 0xFF];
        // Addition binds tighter than XOR, so this is ((a + b) ^ c) + d, with int overflow
        // wrapping.
        return (a + b ^ c) + d;
    }

    /** Reverses {@code data} in place. */
    public static void reverseWords(int[] data) {
        // An odd length leaves the middle element in place; empty or single-element arrays are
        // unchanged.
        for (int i = 0; i < data.length / 2; i++) {
            int tmp = data[i];
            data[i] = data[data.length - i - 1];
            data[data.length - i - 1] = tmp;
        }
    }
}
