/*
 * Callback contract with three notifications: a text message, an integer code, and completion.
 */
package com.fensatia.sdk.internal;

public interface StatusCallback {
    void onMessage(String message);

    void onCode(int code);

    void onComplete();
}
