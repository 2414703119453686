package com.fensatia.sdk.internal;

/**
 * Holder for a string pair.
 */
public final class StringPair {

    /**
     * Public and mutable. Both fields are null until assigned.
     */
    public String first;
    public String second;
}
