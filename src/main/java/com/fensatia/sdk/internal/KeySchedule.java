/*
 * Copies the first rounds + 2 key words as round keys and attaches the substitution tables taken
 * from KeyTables.current.
 */
package com.fensatia.sdk.internal;

/**
 * The keys of the block cipher that FeedbackCipherInputStream decrypts with (BlockCipherCore): one
 * round key per round plus the two final whitening words, taken from the given key words, and the
 * protector's substitution tables (KeyTables.current), which are not in the tree, so building a
 * schedule fails as the protector's other callers do. Written from its caller.
 */
final class KeySchedule {
    final int[] roundKeys;
    final int[][] substitutionTables;

    /**
     * @param keyWords the key words, at least rounds + 2 of them
     * @param rounds the number of rounds, 3 to 16
     * @param forEncryption the direction the caller passes; the schedule is the same both ways,
     *                      since BlockCipherCore reverses the round keys itself to decrypt
     */
    KeySchedule(int[] keyWords, int rounds, boolean forEncryption) {
        this.roundKeys = new int[rounds + 2];
        // Copies exactly rounds + 2 words, for example 18 for 16 rounds. A shorter keyWords array
        // throws ArrayIndexOutOfBoundsException, and any extra words are ignored.
        System.arraycopy(keyWords, 0, this.roundKeys, 0, this.roundKeys.length);
        // The tables are shared by reference, not copied.
        this.substitutionTables = KeyTables.current.sBoxes;
    }
}
