/*
 * Keeps a key-sorted map in two tiers. A sorted list holds at most capacity entries with the
 * smallest keys, and a TreeMap holds every larger key, so each list key sorts before each overflow
 * key. put keeps that split, entrySet joins the tiers in order, and makeImmutable freezes both.
 * DescriptorMap also freezes the lists held by repeated fields before the map itself is frozen.
 */
package com.fensatia.sdk.internal;

import java.util.AbstractMap;
import java.util.AbstractSet;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

/**
 * The field values of a {@link MessageFields}, kept sorted by key: the first entries, up to the
 * capacity given at creation, stand in a list ({@code entries}), the others in a sorted map
 * ({@code overflowEntries}). Once made immutable it refuses changes. Written from its caller.
 */
class FieldMap<K extends Comparable<K>, V> extends AbstractMap<K, V> {
    private final int capacity;
    final List<Map.Entry<K, V>> entries;
    /**
     * Starts as the shared empty map. overflow() swaps in a TreeMap on first need, so a map that
     * never exceeds capacity allocates none.
     */
    Map<K, V> overflowEntries = Collections.emptyMap();
    private boolean immutable;

    FieldMap(int capacity) {
        this.capacity = capacity;
        this.entries = new ArrayList<>(capacity);
    }

    /**
     * Refuses any later put; the overflow map is frozen as well.
     */
    void makeImmutable() {
        if (!immutable) {
            // An empty overflow becomes the immutable empty map and a non-empty one a read-only
            // view, so writes through either tier's map fail afterwards.
            overflowEntries = overflowEntries.isEmpty() ? Collections.<K, V>emptyMap()
                    : Collections.unmodifiableMap(overflowEntries);
            immutable = true;
        }
    }

    final boolean isImmutable() {
        return immutable;
    }

    @Override
    public V put(K key, V value) {
        if (immutable) {
            throw new UnsupportedOperationException();
        }
        // Binary search over the sorted list. On a miss, low ends at the insertion point, which
        // lies between 0 and the list size.
        int low = 0;
        int high = entries.size() - 1;
        while (low <= high) {
            int mid = (low + high) >>> 1;
            int cmp = key.compareTo(entries.get(mid).getKey());
            if (cmp == 0) {
                // An existing key keeps its position and only its value changes. The old value is
                // returned, as Map.put requires.
                return entries.get(mid).setValue(value);
            }
            if (cmp < 0) {
                high = mid - 1;
            } else {
                low = mid + 1;
            }
        }
        // Not in the list: a key past the list's capacity goes to the overflow map; else the
        // list's last entry moves there when the list is full.
        if (low >= capacity) {
            return overflow().put(key, value);
        }
        // For example, with capacity 2 and keys [b, d], putting a inserts at 0, d moves to
        // overflow and the list becomes [a, b]. Putting e then gives low 2 and goes straight to
        // overflow.
        if (entries.size() == capacity) {
            Map.Entry<K, V> last = entries.remove(capacity - 1);
            overflow().put(last.getKey(), last.getValue());
        }
        entries.add(low, new AbstractMap.SimpleEntry<>(key, value));
        return null;
    }

    private Map<K, V> overflow() {
        // Only the shared empty map is replaced; an existing TreeMap is kept even when empty.
        if (overflowEntries.isEmpty() && !(overflowEntries instanceof TreeMap)) {
            overflowEntries = new TreeMap<>();
        }
        return overflowEntries;
    }

    /**
     * The list's entries, then the overflow map's, in key order.
     */
    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        return new AbstractSet<Map.Entry<K, V>>() {
            @Override
            public int size() {
                return entries.size() + overflowEntries.size();
            }

            @Override
            public Iterator<Map.Entry<K, V>> iterator() {
                // Copies both tiers into one list on each call. Since list keys sort before
                // overflow keys, the joined list is in key order. The wrapper refuses remove, but
                // setValue on an entry still writes through, which DescriptorMap relies on.
                List<Map.Entry<K, V>> all = new ArrayList<>(entries);
                all.addAll(overflowEntries.entrySet());
                return Collections.unmodifiableList(all).iterator();
            }
        };
    }

    /**
     * The map of a message's fields: making it immutable also freezes the list held by each
     * repeated field.
     */
    static final class DescriptorMap extends FieldMap {
        DescriptorMap(int capacity) {
            super(capacity);
        }

        @Override
        void makeImmutable() {
            // Lists are frozen before super.makeImmutable because only the overflow TreeMap's own
            // entries accept setValue; the read-only view's entries refuse it. The guard stops
            // lists from being wrapped twice.
            if (!isImmutable()) {
                for (Object entry : entries) {
                    freezeList((Map.Entry) entry);
                }
                for (Object entry : overflowEntries.entrySet()) {
                    freezeList((Map.Entry) entry);
                }
            }
            super.makeImmutable();
        }

        private static void freezeList(Map.Entry entry) {
            // Only entries whose descriptor reports values() hold a List. That list is replaced by
            // a read-only view, and other values are left as they are.
            if (((MessageFields.FieldDescriptor) entry.getKey()).values()) {
                entry.setValue(Collections.unmodifiableList((List) entry.getValue()));
            }
        }
    }

    /**
     * The empty overflow map's entries.
     */
    static final class EmptySet {
        private EmptySet() {
        }

        /**
         * Returns a shared empty list typed for any element, so callers can iterate nothing
         * without allocating.
         */
        static <T> Iterable<T> iterable() {
            return Collections.emptyList();
        }
    }
}
