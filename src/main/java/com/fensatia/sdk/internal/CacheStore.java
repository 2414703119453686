/*
 * Stores string values by key, grouped so that each group's keys can be listed.
 */
package com.fensatia.sdk.internal;

import java.util.Set;

public interface CacheStore {

    Set getKeys(String group);

    void remove(String key);

    void put(String group, String key, String value);

    void update(String key, String value);

}
