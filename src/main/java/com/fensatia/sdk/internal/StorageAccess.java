/*
 * Interface for stores that check a path against a hash and remove an entry by name.
 */
package com.fensatia.sdk.internal;

public interface StorageAccess {
    boolean matches(String path, String hash);

    void remove(String name);
}
