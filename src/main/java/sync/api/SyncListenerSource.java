/*
 * Subject whose listeners hear about updates and about closing.
 */
package sync.api;

import observer.Subject;

public interface SyncListenerSource extends Subject<SyncListenerSource.SyncListener> {
    interface SyncListener {
        void onUpdate();

        void onClose();
    }
}
