/*
 * Declares an empty marker interface with no methods to implement.
 */
package com.fensatia.sdk.internal;

public interface SdkMarker2
{
}
