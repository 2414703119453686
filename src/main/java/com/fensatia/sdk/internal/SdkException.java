package com.fensatia.sdk.internal;

/**
 * Standard SDK runtime exception.
 */
public class SdkException extends RuntimeException {

    public SdkException() {
    }

    public SdkException(String message) {
        super(message);
    }

}
