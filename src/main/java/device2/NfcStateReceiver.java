package device2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.nfc.NfcAdapter;

/**
 * BroadcastReceiver that listens for NFC adapter state changes and forwards the current state to a NfcStateHandler.
 */
class NfcStateReceiver extends BroadcastReceiver {
    private final NfcStateHandler handler;

    NfcStateReceiver(NfcStateHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (NfcAdapter.ACTION_ADAPTER_STATE_CHANGED.equals(intent.getAction())) {
            // A missing extra counts as STATE_OFF, so listeners are told OFF.
            final int adapterState = intent.getIntExtra(NfcAdapter.EXTRA_ADAPTER_STATE, NfcAdapter.STATE_OFF);

            // Transitional states (turning on / turning off) are ignored.
            switch (adapterState) {
                case NfcAdapter.STATE_OFF:
                    // Only final states are passed on. Turning-on and turning-off states fall
                    // through the switch with no call.
                    handler.publishState(NfcStateObservable.NfcState.OFF);
                    break;
                case NfcAdapter.STATE_ON:
                    handler.publishState(NfcStateObservable.NfcState.ON);
                    break;
            }
        }
    }
}
