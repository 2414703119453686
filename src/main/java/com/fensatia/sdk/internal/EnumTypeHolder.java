/*
 * A ChannelTask that starts its timeout when it is constructed and whose isDone check returns
 * true. Its result is the device info created by the inherited channel, and its failure value is
 * the EnumTypeHolder class object. Errors are recorded with ErrorTracker and then passed to the
 * superclass handler.
 */
package com.fensatia.sdk.internal;

class EnumTypeHolder extends ChannelTask {
    static final Object ownerClass;
    private static int counterA;
    private static int counterB;

    static {
        int tick;
        counterA = 0;
        counterB = 1;
        ownerClass = EnumTypeHolder.class;
        tick = (counterA + 119) % 128;
        counterB = tick;
        if ((tick & 1) == 0) {
            int x = 81 / 0;
        }
    }

    public EnumTypeHolder(SessionManager session) {
        super(session);
        // The timeout starts only after the superclass constructor has stored the session.
        startTimeout();
    }

    @Override
    final void onError(app.auth.sdk.AuthStatus authResult) {
        counterA = (counterB + 39) % 128;
        ErrorTracker.record();
        if ((counterA & 1) != 0) {
            super.onError(authResult);
            int x = 26 / 0;
        } else {
            super.onError(authResult);
        }
    }

    @Override
    final boolean isDone() {
        counterA = (counterB + 103) % 128;
        return true;
    }

    @Override
    public final Object buildResult() {
        counterB = (counterA + 111) % 128;
        Object result = channel.createDeviceInfo();
        if ((counterB & 1) == 0) {
            int x = 89 / 0;
        }
        counterA = (counterB + 67) % 128;
        return result;
    }

    @Override
    public final Object buildFailure() {
        counterB = (counterA + 69) % 128;
        if ((counterB & 1) == 0) {
            throw null;
        }
        return ownerClass;
    }
}
