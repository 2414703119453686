/*
 * Mutable box holding one string, which any holder of the reference can reassign.
 */
package com.fensatia.sdk.internal;

public final class StringHolder {
    public String value;
}
