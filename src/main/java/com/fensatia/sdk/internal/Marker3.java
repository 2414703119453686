/*
 * Interface with no members; a type implements it only to carry the type.
 */
package com.fensatia.sdk.internal;

public abstract interface Marker3 {
}
