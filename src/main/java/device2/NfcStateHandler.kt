/*
 * Relays NFC adapter state changes to listeners through the BaseSubject observer base. The system
 * receiver for ACTION_ADAPTER_STATE_CHANGED is registered in onFirstObserver and unregistered in
 * onLastObserver, so those hooks must run as a matched pair. publishState passes a new state to
 * each listener via notifyObservers.
 */
package device2

import android.content.BroadcastReceiver
import android.content.Context
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.nfc.NfcAdapter
import android.nfc.NfcManager
import observer.BaseSubject
import org.slf4j.LoggerFactory

internal class NfcStateHandler(
    private val context: Context
) : BaseSubject<NfcStateObservable.NfcStateListener>(), NfcStateProvider, NfcStateObservable {

    private val log = LoggerFactory.getLogger(NfcStateHandler::class.java)

    private val stateReceiver: BroadcastReceiver = NfcStateReceiver(this)

    private val nfcManager = context.getSystemService(Context.NFC_SERVICE) as NfcManager
    private val packageManager: PackageManager = context.packageManager

    override fun onFirstObserver() {
        log.debug("Register for NFC state changed events")
        val filter = IntentFilter(NfcAdapter.ACTION_ADAPTER_STATE_CHANGED)
        context.registerReceiver(stateReceiver, filter)
    }

    override fun onLastObserver() {
        log.debug("Unregister for NFC state changed events")
        // Android throws IllegalArgumentException for a receiver that is not registered, so this
        // depends on onFirstObserver having run first.
        context.unregisterReceiver(stateReceiver)
    }

    fun publishState(newState: NfcStateObservable.NfcState) {
        notifyObservers { deliverState(newState, it) }
    }

    private fun deliverState(newState: NfcStateObservable.NfcState, listener: NfcStateObservable.NfcStateListener) {
        listener.onNfcStateChanged(newState)
    }
}
