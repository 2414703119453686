/*
 * Declares one method, values, which returns a long to its caller.
 */
package com.fensatia.sdk.internal;

public interface TickSource
{

    long values();

}
