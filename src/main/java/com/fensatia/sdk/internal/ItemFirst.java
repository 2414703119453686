/*
 * Holds a single mutable int, first, with no behavior.
 */
package com.fensatia.sdk.internal;

public final class ItemFirst {
    public int first;
}
