package com.huawei.hmf.tasks;

/**
 * Stand-in for HMS Core's completed tasks.
 */
public final class Tasks {

    private Tasks() {
    }

    public static <TResult> Task<TResult> fromResult(TResult result) {
        return new Task<>(result, null, false);
    }

    public static <TResult> Task<TResult> fromException(Exception exception) {
        return new Task<>(null, exception, false);
    }
}
