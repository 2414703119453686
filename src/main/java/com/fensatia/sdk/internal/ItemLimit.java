/*
 * Holds a single mutable int, length, with no behavior.
 */
package com.fensatia.sdk.internal;

public final class ItemLimit {
    public int length;
}
