/*
 * A single check that reports whether a given string id passes.
 */
package com.fensatia.sdk.internal;

public interface ValueChecker {
    boolean check(String id);
}
