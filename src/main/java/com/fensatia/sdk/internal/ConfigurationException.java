/*
 * An SDK exception signalling a configuration problem, with or without a message.
 */
package com.fensatia.sdk.internal;

public final class ConfigurationException extends SdkException {
    public ConfigurationException(String message) {
        super(message);
    }

    public ConfigurationException() {
    }
}
