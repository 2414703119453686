package device2;

import observer.Subject;

/**
 * Observable state of the NFC hardware.
 *
 */
public interface NfcStateObservable extends Subject<NfcStateObservable.NfcStateListener> {

    /**
     * Receives ON or OFF only, never transitional states.
     */
    interface NfcStateListener {
        void onNfcStateChanged(NfcState state);
    }

    /**
     * Represent the NFC Adapter states.
     */
    enum NfcState {
        /**
         * Turned on.
         */
        ON,

        /**
         * Turned off.
         */
        OFF;
    }
}
