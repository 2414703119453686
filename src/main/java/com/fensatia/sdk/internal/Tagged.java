/*
 * Empty marker interface with no members.
 */
package com.fensatia.sdk.internal;

public interface Tagged {
}
