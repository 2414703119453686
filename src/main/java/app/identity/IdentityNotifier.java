package app.identity;

import observer.BaseSubject;
import sync.api.SyncListenerSource;

/**
 * Turns identity events into notifications for sync listeners.
 */
public class IdentityNotifier extends BaseSubject<SyncListenerSource.SyncListener> implements SyncListenerSource, IdentityListener {

    @Override
    public void onUpdated() {
        // An update notifies listeners with onClose, and a clear notifies them with onUpdate.
        notifyObservers(SyncListenerSource.SyncListener::onClose);
    }

    @Override
    public void onCleared() {
        notifyObservers(SyncListenerSource.SyncListener::onUpdate);
    }
}
