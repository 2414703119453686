/*
 * Holds a single mutable int, index, with no behavior.
 */
package com.fensatia.sdk.internal;

public final class ItemCount {
    public int index;
}
