package com.fensatia.sdk.internal;

public interface LazyStringApi {
    /**
     * Returns the string, looked up when asked.
     */
    public abstract String resolve();
}
