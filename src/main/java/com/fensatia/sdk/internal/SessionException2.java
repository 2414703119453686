/*
 * Checked exception base for session failures, with or without a message.
 */
package com.fensatia.sdk.internal;

public class SessionException2 extends Exception {

    public SessionException2(String message) {
        super(message);
    }

    public SessionException2(){}
}
