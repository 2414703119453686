/*
 * Mutable holder pairing one character with an int code.
 */
package com.fensatia.sdk.internal;

public final class CharCode {
    public char symbol;
    public int code;
}
