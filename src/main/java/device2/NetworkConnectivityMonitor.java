/*
 * Turns Android network callbacks into ONLINE and OFFLINE notifications for registered listeners.
 * It asks for networks with internet capability. The callback is registered with
 * ConnectivityManager only when the first observer arrives, and unregistered when the last one
 * leaves, through the BaseSubject hooks. onAvailable and onLost each pass a single state to the
 * observers through notifyObservers.
 */
package device2;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;

import observer.BaseSubject;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Implementation of ConnectivityMonitor based on the android.net.ConnectivityManager.
 */
public final class NetworkConnectivityMonitor extends BaseSubject<ConnectivityMonitor.ConnectivityListener> implements ConnectivityMonitor {
    private final Logger logger = LoggerFactory.getLogger(NetworkConnectivityMonitor.class);

    private final ConnectivityManager connectivityManager;
    private final NetworkRequest networkRequest;

    /**
     * A single callback object is kept for the monitor's lifetime, because
     * unregisterNetworkCallback must receive the same object that onFirstObserver registered.
     */
    private final ConnectivityManager.NetworkCallback networkCallback = new ConnectivityManager.NetworkCallback() {

        @Override
        public void onAvailable(Network network) {
            logger.debug("Notify observers about connectivity state change to {}", ConnectivityState.ONLINE);
            // Android calls onAvailable once per matching network, so with two such networks the
            // listeners receive ONLINE twice.
            notifyObservers(listener -> notifyOnline(listener));
        }

        @Override
        public void onLost(Network network) {
            logger.debug("Notify observers about connectivity state change to {}", ConnectivityState.OFFLINE);
            notifyObservers(listener -> notifyOffline(listener));
        }

        private static void notifyOnline(ConnectivityListener listener) {
            listener.onConnectivityChanged(ConnectivityState.ONLINE);
        }

        private static void notifyOffline(ConnectivityListener listener) {
            listener.onConnectivityChanged(ConnectivityState.OFFLINE);
        }
    };

    NetworkConnectivityMonitor(ConnectivityManager connectivityManager, NetworkRequest networkRequest) {
        this.connectivityManager = connectivityManager;
        this.networkRequest = networkRequest;
    }

    public static ConnectivityMonitor create(Context context) {
        final ConnectivityManager connectivityManager = context.getSystemService(ConnectivityManager.class);
        // Only NET_CAPABILITY_INTERNET is required; validated connectivity is not requested, so
        // any network that declares internet access matches.
        final NetworkRequest networkRequest = new NetworkRequest.Builder()
            .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            .build();

        return new NetworkConnectivityMonitor(connectivityManager, networkRequest);
    }

    @Override
    protected void onFirstObserver() {
        logger.debug("Will register connectivity state monitoring");
        // After registration Android reports networks that already match through onAvailable, so
        // the first observer also learns about a connection that already exists.
        connectivityManager.registerNetworkCallback(networkRequest, networkCallback);
    }

    @Override
    protected void onLastObserver() {
        logger.debug("Will unregister connectivity state monitoring.");
        connectivityManager.unregisterNetworkCallback(networkCallback);
    }
}
