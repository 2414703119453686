/*
 * Runs one 64-bit block, given as two 32-bit halves, through a Feistel network whose round
 * function mixes four byte-indexed S-box lookups. The last two words of the expanded key are xored
 * onto the output halves. For decryption the key array is reversed in place before the rounds and
 * reversed back afterwards, so the caller's array changes during the call and must not be used by
 * another thread meanwhile.
 */
package com.fensatia.sdk.internal;

public abstract class BlockCipherCore {
	private static void reverseArray(int[] arr) {
		int j;
		int i;
		for (i = 0; i < arr.length / 2; i++) {
			j = arr[i];
			arr[i] = arr[arr.length - i - 1];
			arr[arr.length - i - 1] = j;
		}
	}

	private static int feistelRound(int val, int[][] sboxLookup) {
		// Takes the word's four bytes, high byte first, and combines their S-box entries as ((S0 +
		// S1) xor S2) + S3, with int additions wrapping on overflow.
		return ((sboxLookup[0][val >>> 24 & 0xFF] + sboxLookup[1][val >>> 16 & 0xFF]) ^ sboxLookup[2][val >>> 8 & 0xFF]) + sboxLookup[3][val & 0xFF];
	}

	public static void processBlock(int hiWordHint, int loWordHint, boolean encrypt, int rounds, int[] expandedKey, int[][] sBoxes, int[] out) {
		// Decryption runs the subkeys in reverse order
		if (!encrypt) {
			reverseArray(expandedKey);
		}
		int curLeft = hiWordHint;
		int curRight = loWordHint;

		int tmpLeft;
		int tmpRight;

		// Each round xors the left half with round key i and swaps the halves, the new left being
		// the old right xored with the round function of that value; rounds must not exceed
		// expandedKey.length.
		for (int i = 0; i < rounds; i++) {
			tmpRight = curLeft ^ expandedKey[i];
			tmpLeft = curRight ^ feistelRound(tmpRight, sBoxes);

			curLeft = tmpLeft;
			curRight = tmpRight;
		}

		curLeft ^= expandedKey[expandedKey.length - 2];
		curRight ^= expandedKey[expandedKey.length - 1];

		// Restore the original subkey order
		if (!encrypt) {
			reverseArray(expandedKey);
		}

		// The halves are written in swapped order, which cancels the swap made by the last round.
		out[0] = curRight;
		out[1] = curLeft;
	}
}
