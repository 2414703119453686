/*
 * Channel task for a forward sync. The constructor stores a seed handler and an error reporter,
 * then starts the task's timeout. buildResult encodes the channel's session key together with the
 * seed handler. onError logs the status and sends it to the error reporter before passing it to
 * ChannelTask. Two static counters are shared by every instance, and each method recomputes them
 * modulo 128.
 */
package com.fensatia.sdk.internal;

public final class ForwardSyncTask extends ChannelTask {
    /**
     * Both counters are static, so every instance and every call reads and overwrites the same two
     * values; each assignment keeps them within 0..127.
     */
    private static int cycleCounter;
    private static int cycleState;

    static final Object ownerClass = ForwardSyncTask.class;
    private final ErrorReporter errorReporter;
    private final ForwardSyncDto sessionHandler;

    static {
        // The second assignment replaces the first, so cycleState starts at 35.
        cycleState = 1;
        cycleState = (0 + 35) % 128;
    }

    ForwardSyncTask(
            SessionManager callback,
            ForwardSyncDto serviceSeedHandler,
            ErrorReporter errorCallback) {
        super(callback);

        this.sessionHandler = serviceSeedHandler;
        this.errorReporter = errorCallback;

        // The timeout is started as the last step, after both handler fields have been assigned.
        startTimeout();
    }

    static void logForwardSync() {
        int i;
        cycleCounter = (cycleState + 71) % 128;
        if ((cycleCounter % 2 != 0 ? (char) 14 : 'V') != 'V') {
            String[] strArr = new String[4];
            strArr[1] = "forwardSync";
            strArr[1] = "onSuccess";
            Logger2.logDebug(strArr);
        } else {
            Logger2.logDebug("forwardSync", "onSuccess");
        }
        int i2 = cycleCounter + 87;
        cycleState = i2 % 128;
        if (i2 % 2 == 0) {
            i = 1;
        } else {
            i = 0;
        }
        if (i != 0) {
            int i3 = 28 / 0;
        }
    }

    @Override
    final void onError(final app.auth.sdk.AuthStatus result) {
        // With cycleState at its initial 35, this gives (35 + 103) % 128 = 10.
        cycleCounter = (cycleState + 103) % 128;
        Logger2.logWithDetails(
                3,
                result.toString(),
                "forwardSync", "onError");

        // Abort the sync and do what we need to with the error.
        errorReporter.reportStatus(result);
        // The error reporter receives the status before the base class handles it.
        super.onError(result);
        cycleState = (cycleCounter + 51) % 128;
    }

    @Override
    final Object buildResult() {
        int i = cycleState + 111;
        cycleCounter = i % 128;
        if (i % 2 == 0) {
        }
        // The channel must be a SessionInfoTask at this point; any other channel type makes the
        // cast throw ClassCastException.
        Object b = ForwardSyncEncoder.encode(((SessionInfoTask) this.channel).getSessionKey(), sessionHandler);
        int i2 = cycleState + 99;
        cycleCounter = i2 % 128;
        int i3 = i2 % 2;
        return b;
    }

    @Override
    final Object buildFailure() {
        char c;
        int i = cycleCounter + 103;
        cycleState = i % 128;
        if (i % 2 == 0) {
        }
        // On the path that returns, the failure value is the class object held in ownerClass.
        Object obj = ownerClass;
        int i2 = cycleState + 123;
        cycleCounter = i2 % 128;
        if (i2 % 2 != 0) {
            c = 1;
        } else {
            c = 0;
        }
        if (c == 1) {
            throw null;
        }
        return obj;
    }
}
