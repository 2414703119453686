/*
 * Supplies a PushConfig on demand, and may fail with ControlledException instead.
 */
package sdk.listeners;

import app.errors2.ControlledException;

import push.notification.PushConfig;

public interface ResultSupplier {
    PushConfig get() throws ControlledException;
}
