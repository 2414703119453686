package com.fensatia.sdk.internal;

import com.fensatia.sdk.internal.Protocol.Response;

/**
 * Description of a server or client API method.
 */
public interface Descriptor {
    /**
     * Name of the method.
     */
    String getName();

    /**
     * Response type of the method.
     */
    Response getSchema();

    /**
     * Text description of the method.
     */
    String getDescription();

    /**
     * Boolean flag with no described meaning. Implementations decide what it signals.
     */
    boolean values();
}
