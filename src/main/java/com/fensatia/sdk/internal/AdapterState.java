/*
 * Plain mutable holder of public int and char fields, with no methods or checks of its own.
 */
package com.fensatia.sdk.internal;

public final class AdapterState {
    public int count;
    public int value;
    public char multifactorChar;
    public char authIdChar;
    public int challenge;
    public int auth;
    public int title;
}
