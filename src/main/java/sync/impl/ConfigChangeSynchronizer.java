/*
 * Passes each PushNotification given to notifyStatus on to the registered ConnectionCallbacks'
 * onStatus through BaseSubject's notifyObservers.
 */
package sync.impl;

import observer.BaseSubject;

import push.notification.PushNotification;

import sdk.listeners.ConnectionNotifier;

public class ConfigChangeSynchronizer extends BaseSubject<ConnectionNotifier.ConnectionCallback> implements ConnectionNotifier {
    @Override
    public void notifyStatus(PushNotification result) {
        notifyObservers(callback -> callback.onStatus(result));
    }
}
