package app.identity;

import observer.BaseSubject;
import sync.api.SyncListenerSource;

/**
 * Turns identity events into notifications for sync listeners.
 */
public class IdentityNotifier extends BaseSubject<SyncListenerSource.SyncListener> implements SyncListenerSource, IdentityListener {

    @Override
    public void onUpdated() {
        // An update notifies listeners with onUpdate, and a clear notifies them with onClose.
        notifyObservers(SyncListenerSource.SyncListener::onUpdate);
    }

    @Override
    public void onCleared() {
        notifyObservers(SyncListenerSource.SyncListener::onClose);
    }
}
