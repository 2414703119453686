/*
 * Answers SecurityChecks queries from the current network state read through ConnectivityManager.
 * The create factory looks the manager up from a Context. isSuspicious reads the active network's
 * capabilities on every call and keeps no state between calls. A missing active network or missing
 * capabilities both make it return false.
 */
package device2

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

/**
 * Responsible for monitoring network connectivity status
 */
internal class ConnectivityMonitor2(
    private val connectivityManager: ConnectivityManager
) : SecurityChecks {

    companion object {
        fun create(context: Context): SecurityChecks = ConnectivityMonitor2(
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        )
    }

    /**
     * Kotlin's && binds tighter than ||, so this reads as wifi, or cellular, or validated and
     * internet together. A validated network without the internet capability therefore fails
     * unless it is wifi or cellular.
     */
    private fun hasUsableTransport(capabilities: NetworkCapabilities) =
        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                || capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
                && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)

    override fun isCompromised(): Boolean =
        !this.isSuspicious()

    override fun isSuspicious(): Boolean {
            val network = connectivityManager.activeNetwork
            return network != null &&
                    connectivityManager.getNetworkCapabilities(network)?.let(::hasUsableTransport) == true
        }
}
