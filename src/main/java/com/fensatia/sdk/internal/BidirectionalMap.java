package com.fensatia.sdk.internal;

import java.util.Hashtable;

/**
 * Implements a mapping that can be accessed with forward and reverse keys.
 *
 *
 * This is an auxiliary map that allows the simultaneous lookup of
 * the key and value of mapped objects.
 *
 */
public final class BidirectionalMap {

    /**
     * The hashtables that store the key and mapped object.
     */
    protected Hashtable forwardMap;
    protected Hashtable reverseMap;

    /**
     * Constructor
     */
    public BidirectionalMap() {
        forwardMap = new Hashtable();
        reverseMap = new Hashtable();
    }

    /**
     * Looks up the object specified by the given key.
     *
     * @param key The hashtable key.
     * @return The mapped object or null.
     */
    public final synchronized Object lookup(Object key) {
        return forwardMap.get(key);
    }

    /**
     * Stores the mapping of the specified key and value.
     *
     * @param key The hashtable key.
     * @param obj The object to store.
     * @return The previous mapped value or null.
     */
    public final synchronized Object bind(Object key, Object obj) {
        // Hashtable rejects null, so a null key or value throws NullPointerException.
        reverseMap.put(obj, key);
        return forwardMap.put(key, obj);
    }

    /**
     * Looks up the key specified by the given mapped object.
     *
     * @param obj The object to lookup.
     * @return The key or null.
     */
    public final synchronized Object reverseLookup(Object obj) {
        Object key = reverseMap.get(obj);
        return key;
    }

    /**
     * Returns a String representation of the BidirectionalMap.
     *
     * @return A String representation of the BidirectionalMap.
     */
    @Override
    public final synchronized String toString() {
        return forwardMap.toString() + " " + reverseMap.toString();
    }
}
