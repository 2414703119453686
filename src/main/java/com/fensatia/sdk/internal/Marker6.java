/*
 * Declares an empty interface with no methods, usable only as a type.
 */
package com.fensatia.sdk.internal;

public interface Marker6 {
}
