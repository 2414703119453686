package com.fensatia.sdk.internal;

/**
 * Exposes a first, second and combined match result.
 */
public interface Matcher {

    Object matchFirst();

    Object matchSecond();

    Object matchAll();
}
