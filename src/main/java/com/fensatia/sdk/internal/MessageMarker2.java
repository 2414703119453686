/*
 * Declares an empty marker interface that types implement as a tag.
 */
package com.fensatia.sdk.internal;

public interface MessageMarker2 {}
