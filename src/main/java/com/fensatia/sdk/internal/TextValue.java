/*
 * Holds one string fixed at construction and returns it unchanged, null included.
 */
package com.fensatia.sdk.internal;

public final class TextValue {

    private final String value;

    public TextValue(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }
}
