/*
 * Implements protobuf's ProtobufList on top of an ArrayList. Each mutator first calls
 * AbstractProtoList's ensureIsMutable and then bumps modCount. emptyList returns one shared frozen
 * instance, and callers get a writable list through mutableCopyWithCapacity.
 */
package com.fensatia.sdk.internal;

import java.util.ArrayList;
import java.util.List;

public final class ListFactory extends AbstractProtoList {
    /**
     * Shared frozen instance, so every mutation call on it is refused by ensureIsMutable.
     */
    private static final ListFactory EMPTY_LIST = new ListFactory();
    private final List list;

    static {
        EMPTY_LIST.makeImmutable();
    }

    ListFactory() {
        // Starts mutable with room for 10 elements.
        this(new ArrayList(10));
    }

    public static ListFactory emptyList() {
        return EMPTY_LIST;
    }

    private ListFactory(List list) {
        this.list = list;
    }

    @Override
    public final void add(int index, Object element) {
        ensureIsMutable();
        this.list.add(index, element);
        // Bumping modCount lets the AbstractList iterators fail fast when the list changes under
        // them.
        this.modCount++;
    }

    @Override
    public final Object get(int index) {
        return this.list.get(index);
    }

    @Override
    public final Object remove(int index) {
        ensureIsMutable();
        Object remove = this.list.remove(index);
        this.modCount++;
        return remove;
    }

    @Override
    public final Object set(int index, Object element) {
        ensureIsMutable();
        Object previous = this.list.set(index, element);
        this.modCount++;
        return previous;
    }

    @Override
    public final int size() {
        return this.list.size();
    }

    @Override
    public final com.google.protobuf.Internal.ProtobufList mutableCopyWithCapacity(int capacity) {
        // A capacity smaller than the current size is rejected: with 4 elements, a capacity of 3
        // throws IllegalArgumentException, while 4 copies all four. The source list is left as it
        // was.
        if (capacity >= size()) {
            ArrayList arrayList = new ArrayList(capacity);
            arrayList.addAll(this.list);
            return new ListFactory(arrayList);
        }
        throw new IllegalArgumentException();
    }
}
