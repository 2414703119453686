/*
 * Acts as a Subject over StateListener observers; setState takes a SilentPushNotification and
 * onState receives one.
 */
package sdk.listeners;

import observer.Subject;

import push.notification.SilentPushNotification;

public interface StateNotifier extends Subject<StateNotifier.StateListener> {

    public interface StateListener {
        void onState(SilentPushNotification rechallenge);
    }

    void setState(SilentPushNotification rechallenge);
}
