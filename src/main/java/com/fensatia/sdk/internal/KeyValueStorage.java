/*
 * A minimal string key-value store: read, write or remove one value by key.
 */
package com.fensatia.sdk.internal;

/**
 * String values kept under string keys (written from its implementor SqliteKeyValueStore).
 */
public interface KeyValueStorage {
    String get(String key);

    void put(String key, String value);

    void remove(String key);
}
