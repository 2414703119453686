/*
 * Holds a single mutable int that a decoder updates in place to keep its position.
 */
package com.fensatia.sdk.internal;

/**
 * The code protector's state holder that BiometricKeyManager's string decoder keeps its position
 * in: plain fields only.
 */
public final class IndexHolder {
    public int value;
}
