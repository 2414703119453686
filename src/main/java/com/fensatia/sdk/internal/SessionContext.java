/*
 * Combines the StreamSource2 and ValueHolder contracts into one type with no members of its own.
 */
package com.fensatia.sdk.internal;

public interface SessionContext extends StreamSource2, ValueHolder {
}
