package com.fensatia.sdk.internal;

/**
 * Mutable holder so a string can be set from inside another scope.
 */
public final class StringHolder {

    public String value;
}
