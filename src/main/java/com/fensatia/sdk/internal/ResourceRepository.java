/*
 * Key-addressed store interface: look up a text value by key, or delete by key.
 */
package com.fensatia.sdk.internal;

public interface ResourceRepository {
    TextValue lookup(String key);

    void delete(String key);
}
