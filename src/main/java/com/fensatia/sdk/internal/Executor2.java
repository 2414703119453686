/*
 * Callers hand over a Runnable, and the implementor alone decides which thread runs it.
 */
package com.fensatia.sdk.internal;

/**
 * Runs a task on the thread it stands for (MainThreadExecutor posts to a Handler). Written from
 * its implementor and callers.
 */
public interface Executor2 {
    void post(Runnable command);
}
