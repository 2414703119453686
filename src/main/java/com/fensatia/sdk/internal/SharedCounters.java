/*
 * Groups three AtomicIntegers, an AtomicReference and an IntegrityContext.CounterListener supplied
 * by the caller, and hands back those same instances, so every holder sees the others' updates. It
 * does no counting itself; all changes go through the returned atomics.
 */
package com.fensatia.sdk.internal;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

final class SharedCounters {
    private final AtomicInteger countA;
    private final AtomicInteger countB;
    private final AtomicInteger countC;
    private final AtomicReference ref;
    private final IntegrityContext.CounterListener listener;

    final AtomicInteger getCountA() {
        return this.countA;
    }

    final AtomicInteger getCountB() {
        return this.countB;
    }

    final IntegrityContext.CounterListener getListener() {
        return this.listener;
    }

    final AtomicReference getRef() {
        return this.ref;
    }

    /**
     * Stores the references without copying or null checks, so a null argument is later returned
     * as null by its getter.
     */
    SharedCounters(AtomicInteger countA, AtomicInteger countB, AtomicInteger countC, AtomicReference ref, IntegrityContext.CounterListener listener) {
        this.countA = countA;
        this.countB = countB;
        this.countC = countC;
        this.ref = ref;
        this.listener = listener;
    }

    final AtomicInteger getCountC() {
        return this.countC;
    }
}
