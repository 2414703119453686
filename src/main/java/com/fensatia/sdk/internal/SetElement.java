/*
 * Combines StreamSource2 and ValueHolder into one type and adds no members of its own.
 */
package com.fensatia.sdk.internal;

public interface SetElement extends StreamSource2, ValueHolder
{
}
