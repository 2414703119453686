package com.fensatia.sdk.internal;

public interface LazyStringApi {
    /**
     * Returns a description.
     */
    public abstract String describe();
}
