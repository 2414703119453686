/*
 * Holds an integer level fixed at construction and answers threshold questions about it;
 * isAtLeast23 returns true only when the level is 23 or more.
 */
package com.fensatia.sdk.internal;

public final class ApiLevelCheck {
    private int level;
    private static int checkSeed = 1;
    private static int checkCounter;

    public final boolean isAtLeast23() {

        int temp = checkSeed + 89;
        int next = temp % 128;
        checkCounter = next;
        int parity = temp % 2;

        // A level of exactly 23 falls through to the true branch, so the test is inclusive: 22
        // returns false and 23 returns true.
        if (this.level < 23) {
            next += 7;
            checkSeed = next % 128;
            int check = next % 2;
            return false;
        }

        next += 49;
        checkSeed = next % 128;
        int check = next % 2;
        return true;
    }

    public final boolean isAtLeast54() {

        int temp = checkCounter + 53;
        int next = temp % 128;
        checkSeed = next;
        if (temp % 2 == 0 ? this.level < 54 : this.level < 26) {
            return false;
        }

        next += 39;
        checkCounter = next % 128;
        int parity = next % 2;
        return true;
    }

    public ApiLevelCheck(int level) {

        this.level = level;
    }
}
