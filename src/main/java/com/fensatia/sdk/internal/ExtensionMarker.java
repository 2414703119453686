/*
 * Declares an empty marker interface with no methods.
 */
package com.fensatia.sdk.internal;

public interface ExtensionMarker {
}
