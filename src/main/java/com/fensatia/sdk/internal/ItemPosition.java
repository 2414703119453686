/*
 * Holds three mutable ints, length, step and first, with no behavior.
 */
package com.fensatia.sdk.internal;

public final class ItemPosition {
    public int length;
    public int step;
    public int first;
}
