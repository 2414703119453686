/*
 * Mutable index and length pair; ReflectiveChecker's decoding loops use them as cursor and bound.
 */
package com.fensatia.sdk.internal;

public final class IndexRange {
    public int index;
    public int length;
}
