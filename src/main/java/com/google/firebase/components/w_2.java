/*
 * Caches the result of a wrapped provider: the first get calls it once under double-checked
 * locking, stores the value and drops the provider.
 */
package com.google.firebase.components;

import z6.b_2;

public class w_2 implements b_2 {

    // Marks a value that has not been computed yet.
    private static final Object c = new Object();

    /**
     * Holds the sentinel c until computed. A provider returning null is cached as null, since null
     * differs from the sentinel.
     */
    private volatile Object a = c;

    private volatile b_2 b;

    public w_2(b_2 provider) {
        this.b = provider;
    }

    @Override
    public Object get() {
        Object obj = this.a;
        Object obj2 = c;
        if (obj == obj2) {
            synchronized (this) {
                obj = this.a;
                if (obj == obj2) {
                    obj = this.b.get();
                    this.a = obj;
                    // Releases the provider after its single use.
                    this.b = null;
                }
            }
        }
        return obj;
    }
}
