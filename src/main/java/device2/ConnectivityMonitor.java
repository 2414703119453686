package device2;

import observer.Subject;

/**
 * Monitor network connectivity of the device with possible OFFLINE and ONLINE states. <br/>
 *
 * The state of the connectivity can be monitored by {@link ConnectivityListener} that can be registered and unregistered.
 */
public interface ConnectivityMonitor extends Subject<ConnectivityMonitor.ConnectivityListener> {
    /**
     * Representation of the connectivity state in a discrete space.
     */
    enum ConnectivityState {
        /**
         * The device has access to the internet.
         */
        ONLINE,

        /**
         * The device does not have access to the internet.
         */
        OFFLINE;

    }

    /**
     * Listener interface for implementors that are interested in the connectivity state of the device.
     */
    interface ConnectivityListener {
        /**
         * Method called when in case of a connectivity state change.
         */
        void onConnectivityChanged(ConnectivityState state);
    }
}
