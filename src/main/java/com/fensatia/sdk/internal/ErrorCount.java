/*
 * Mutable holder for one int count, which starts at zero.
 */
package com.fensatia.sdk.internal;

public final class ErrorCount {
    public int count;
}
