/*
 * Lookup contract with keyed, keyed-and-valued, and unfiltered match operations.
 */
package com.fensatia.sdk.internal;

public interface Matcher {

    Object matchFirst(Integer key, String name);

    Object matchSecond(Integer key, String name, String value);

    Object matchAll();
}
