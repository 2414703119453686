/*
 * Acts as a Subject over ConnectionCallback observers; notifyStatus takes a PushNotification and
 * onStatus receives one.
 */
package sdk.listeners;

import observer.Subject;

import push.notification.PushNotification;

public interface ConnectionNotifier extends Subject<ConnectionNotifier.ConnectionCallback> {

    public interface ConnectionCallback {
        void onStatus(PushNotification notification);
    }

    void notifyStatus(PushNotification status);

}
