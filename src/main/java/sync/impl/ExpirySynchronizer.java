/*
 * Passes each SilentPushNotification given to setState on to the registered StateListeners'
 * onState through BaseSubject's notifyObservers.
 */
package sync.impl;

import observer.BaseSubject;

import push.notification.SilentPushNotification;

import sdk.listeners.StateNotifier;

public final class ExpirySynchronizer extends BaseSubject<StateNotifier.StateListener> implements StateNotifier {
    @Override
    public void setState(SilentPushNotification expiry) {
        notifyObservers(callback -> callback.onState(expiry));
    }
}
