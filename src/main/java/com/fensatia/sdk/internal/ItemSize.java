/*
 * Holds two mutable ints, length and position, with no behavior.
 */
package com.fensatia.sdk.internal;

public final class ItemSize {
    public int length;
    public int position;
}
