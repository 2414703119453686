/*
 * Declares a source that reports whether it is ready and returns a count, where reading the count
 * can fail with SimpleMessage.
 */
package com.fensatia.sdk.internal;

public interface StoreReadable {
    boolean isReady();

    int readCount() throws SimpleMessage;
}
