/*
 * Fans fingerprint authentication results and errors out to the listeners kept by ListenerBase.
 * Each notify method walks getListeners() in iteration order and calls the matching method on
 * every non-null entry with the arguments passed through unchanged. A null entry is logged instead
 * of failing the loop. An empty collection only logs at level 5, and nobody is notified.
 */
package com.fensatia.sdk.internal;

import app.auth.sdk.FingerprintInfo;
import kotlin.Unit;
import app.auth.sdk.FingerprintListener;

import java.security.Signature;
import java.util.Iterator;

public final class FingerprintListenerGroup extends ListenerBase implements FingerprintListener {

    private static int callIndex;
    private static int callSeed = 1;

    @Override
    public final void notifyAuthenticated(String token, Signature signature, FingerprintInfo fingerprintInfo) {
        // This only logs. The loop below then runs zero times and the method returns without
        // error.
        if (this.getListeners().isEmpty()) {
            Logger2.logMessage(5, "FingerprintListener not set");
        }

        Iterator iterator = this.getListeners().iterator();
        int state = callIndex + 27;
        callSeed = state % 128;
        int parity = state % 2;

        while (true) {
            boolean hasNext = iterator.hasNext();
            int present = 0;
            if ((hasNext ? 0 : 1) != 0) {
                return;
            }

            int next = callIndex + 27;
            callSeed = next % 128;
            int trap = next % 2 == 0 ? 1 : 0;
            Unit result = null;
            if (trap != 0) {
                FingerprintListener skipped = (FingerprintListener) iterator.next();
                throw null;
            }

            // A null entry leaves result null, which routes to the null-listener log below instead
            // of a call.
            FingerprintListener listener = (FingerprintListener) iterator.next();
            if (listener != null) {
                present = 1;
            }

            if (present != 0) {
                int step = callSeed + 119;
                callIndex = step % 128;
                int stepParity = step % 2;
                listener.notifyAuthenticated(token, signature, fingerprintInfo);
                if (stepParity != 0) {
                    Unit unit = Unit.INSTANCE;
                    throw null;
                }
                // A delivered notification sets result, so the check below continues with the next
                // listener.
                result = Unit.INSTANCE;
            }

            if ((result == null ? 6 : 79) != 6) {
                continue;
            }

            int step = callIndex + 121;
            callSeed = step % 128;
            if (step % 2 == 0) {
                // Null entries are logged and skipped, and delivery goes on with the remaining
                // listeners.
                Logger2.logMessage(2, "Null FingerprintListener in listeners");
                continue;
            }
            Logger2.logMessage(5, "Null FingerprintListener in listeners");
        }
    }

    @Override
    public final void notifyError(FingerprintListener.ErrorType errorType, Signature signature, FingerprintInfo fingerprintInfo) {
        if (this.getListeners().isEmpty()) {
            Logger2.logMessage(5, "FingerprintListener not set");
        }

        // The same delivery rules as notifyAuthenticated apply. A listener that throws propagates
        // out of the loop, so listeners later in the iteration order are not notified.
        Iterator iterator = this.getListeners().iterator();

        while (iterator.hasNext()) {
            FingerprintListener listener = (FingerprintListener) iterator.next();
            int missing = 0;
            if (listener == null) {
                missing = 1;
            }

            Unit result;
            if (missing != 0) {
                result = null;
            } else {
                int state = callSeed + 41;
                callIndex = state % 128;
                int parity = state % 2;
                listener.notifyError(errorType, signature, fingerprintInfo);
                result = Unit.INSTANCE;
            }

            if (result == null) {
                Logger2.logMessage(5, "Null FingerprintListener in listeners");
            }
        }

        int state = callIndex + 67;
        callSeed = state % 128;
        if ((state % 2 == 0 ? 65 : 19) != 19) {
            int trap = 99 / 0;
        }
    }
}
