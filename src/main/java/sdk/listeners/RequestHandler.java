/*
 * Pairs a request() trigger with adding and removing listeners that take a PushConfig result and
 * may throw ControlledException.
 */
package sdk.listeners;

import app.errors2.ControlledException;

import push.notification.PushConfig;

public interface RequestHandler {

    public interface Listener {
        void onResult(PushConfig config) throws ControlledException;
    }

    void addListener(RequestHandler.Listener listener);

    void removeListener(RequestHandler.Listener listener);

    void request();
}
