/*
 * Gathers providers into a until the first get. That call creates b, fills it with each provider's
 * value and nulls a. Providers added through a() afterwards are resolved at once into b. get
 * returns an unmodifiable view of b.
 */
package com.google.firebase.components;

import java.util.Collection;
import java.util.Collections;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import z6.b_2;

class x_2 implements b_2 {

    private volatile Set b = null;
    private volatile Set a = Collections.newSetFromMap(new ConcurrentHashMap());

    x_2(Collection collection) {
        this.a.addAll(collection);
    }

    static x_2 b(Collection collection) {
        // Throws ClassCastException unless the collection is a Set.
        Set set = (Set) collection;
        return new x_2(set);
    }

    private synchronized void d() {
        for (b_2 provider : (Set<b_2>) this.a) {
            this.b.add(provider.get());
        }
        // From here on a() takes the b branch, because b is already non-null.
        this.a = null;
    }

    synchronized void a(b_2 provider) {
        if (this.b == null) {
            this.a.add(provider);
        } else {
            this.b.add(provider.get());
        }
    }

    @Override
    public Set get() {
        if (this.b == null) {
            synchronized (this) {
                if (this.b == null) {
                    // b is assigned before d runs, because d adds each provider's value into it.
                    this.b = Collections.newSetFromMap(new ConcurrentHashMap());
                    d();
                }
            }
        }
        return Collections.unmodifiableSet(this.b);
    }
}
