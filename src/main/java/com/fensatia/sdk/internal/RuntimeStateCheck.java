/*
 * Asks the platform's debug API at each event and reports only a code through the callback.
 */
package com.fensatia.sdk.internal;

import android.os.Debug;

/**
 * Root checklist check of the process's runtime: reports 1 when a debugger is attached to the
 * runtime or the process is waiting for one, 0 otherwise.
 */
public final class RuntimeStateCheck implements EventListener {

    @Override
    public final void onEvent(StatusCallback callback) {
        // Either condition alone gives 1.
        boolean debugged = Debug.isDebuggerConnected() || Debug.waitingForDebugger();
        callback.onCode(debugged ? 1 : 0);
    }
}
