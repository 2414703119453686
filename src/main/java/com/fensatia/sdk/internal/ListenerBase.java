package com.fensatia.sdk.internal;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Holds a list of items.
 */
public class ListenerBase {

    private final List items = new ArrayList();

    public ListenerBase unregister(Object item) {
        // Removes only the first equal entry. register allows duplicates.
        this.items.remove(item);
        return this;
    }

    /**
     * Unmodifiable view of the current list
     */
    public List getListeners() {
        return Collections.unmodifiableList(items);
    }

    public final ListenerBase register(Object item) {
        this.items.add(item);
        return this;
    }
}
