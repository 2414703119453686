/*
 * Supplies one constant identity, the class object itself, to serve as a map key; the private
 * constructor prevents instances.
 */
package com.fensatia.sdk.internal;

/**
 * The key the session's pending OTP configuration (date query) operations are filed under; they
 * complete when the configuration arrives (SessionEventHandler.showMessage). Written from its
 * caller.
 */
final class DateQueryTask {
    static final Object key = DateQueryTask.class;

    private DateQueryTask() {
    }
}
