/*
 * Final subclass of ObjectRegistry that adds no members of its own.
 */
package com.fensatia.sdk.internal;

public final class BasicPlaceholder extends ObjectRegistry {
}
