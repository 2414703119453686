/*
 * Splits a char array into two groups by mask bits.
 */
package com.fensatia.sdk.internal;

public final class CharPermutation {
    public int countA = 0;
    public int countB = 0;

    /**
     * Chars whose bit i equals mode fill slots 0-3, and the rest start at slot 4, overflowing back
     * to the low slots once the tail is full; for example, length 6, mask 0b101 and mode 1 give a0
     * a2 a4 a5 a1 a3.
     */
    public static char[] permute(long mask, char[] array, int mode) {
        char[] result = new char[array.length];
        int indexA = 0;
        int indexB = 4;
        for (int i = 0; i < array.length; i++) {
            if ((mask >>> i & 1) == mode && indexA < 4) {
                result[indexA] = array[i];
            } else {
                if (indexB < result.length) {
                    result[indexB] = array[i];
                    indexB++;
                    continue;
                }
                result[indexA] = array[i];
            }
            indexA++;
        }
        return result;
    }
}
