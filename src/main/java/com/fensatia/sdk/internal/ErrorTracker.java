/*
 * Keeps one process-wide count of failures. record increments it atomically, so tasks on any
 * thread can record without a lock.
 */
package com.fensatia.sdk.internal;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Counts the session's channel tasks that failed: a task records its failure before the base
 * handling (SessionOperation, KeyedValueOperation). Written from its callers.
 */
final class ErrorTracker {
    private static final AtomicInteger failures = new AtomicInteger();

    private ErrorTracker() {
    }

    static void record() {
        failures.incrementAndGet();
    }
}
