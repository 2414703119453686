/*
 * Immutable pair of a result key and its string value, both set once in the constructor and only
 * read afterwards.
 */
package com.fensatia.sdk.internal;

/**
 * One entry of a device-integrity result: the key it is reported under (for example
 * "play_integrity_signature") and its value (the token or the failure text).
 */
public final class IntegrityVerdict {
    private final String key;
    private final String value;

    public IntegrityVerdict(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public final String getKey() {
        return this.key;
    }

    public final String getValue() {
        return this.value;
    }
}
