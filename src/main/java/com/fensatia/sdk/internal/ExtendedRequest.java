package com.fensatia.sdk.internal;

/**
 * Marker interface extending TaskExecutor.
 *
 */
public interface ExtendedRequest
        extends TaskExecutor {

}
