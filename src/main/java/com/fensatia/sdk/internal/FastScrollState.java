/*
 * Plain holder of public int and char fields, with no behavior.
 */
package com.fensatia.sdk.internal;

public final class FastScrollState {
    public int value;
    public char multifactorChar;
    public char authIdChar;
    public int challenge;
}
