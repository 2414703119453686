/*
 * Single-method interface for types that return a String from describe.
 */
package com.fensatia.sdk.internal;

public interface Describable {
    public String describe();
}
