/*
 * Passes one fetched value back to the code that asked for it.
 */
package com.fensatia.sdk.authapp;

/**
 * Receives a value the app fetched for its caller (the current registration, from
 * MyApplication.fetchRegistration).
 */
public interface AppCallback<T> {
    void onResult(T result);
}
