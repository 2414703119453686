package com.fensatia.sdk.internal;

import app.auth.sdk.ResponseContract;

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
    ResponseContract getSchema();

    /**
     * Text description of the method.
     */
    String getDescription();

    /**
     * Boolean flag with no described meaning. Implementations decide what it signals.
     */
    boolean values();
}
