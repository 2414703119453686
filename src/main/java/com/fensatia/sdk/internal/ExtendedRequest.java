package com.fensatia.sdk.internal;

import java.util.concurrent.Executor;

/**
 * Marker interface extending Executor.
 *
 */
public interface ExtendedRequest
        extends Executor {

}
