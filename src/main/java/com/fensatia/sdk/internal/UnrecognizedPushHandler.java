/*
 * Answers push messages whose header is MessageHeader.UNRECOGNIZED. canHandle accepts only that
 * header, and onEvent fails the message's reply with AuthStatus.UNRECOGNIZED_PUSH_MESSAGE. Both
 * methods reject a null argument through Kotlin's checkNotNull.
 */
package com.fensatia.sdk.internal;

import kotlin.jvm.internal.Intrinsics;

/**
 * A {@link MessageListener} for push messages of unrecognized origin.
 */
public final class UnrecognizedPushHandler implements MessageListener {
    private static int parityState = 0;
    private static int seed = 1;

    @Override
    public final void onEvent(PushEnvelope pushEnvelope) {
        int i = parityState + 75;
        seed = i % 128;
        int i2 = i % 2;
        Intrinsics.checkNotNull(pushEnvelope, "");
        pushEnvelope.reply().fail(app.auth.sdk.AuthStatus.UNRECOGNIZED_PUSH_MESSAGE);
        int i3 = seed + 99;
        parityState = i3 % 128;
        int i4 = i3 % 2;
    }

    @Override
    public final boolean canHandle(MessageHeader source) {
        int i = parityState + 81;
        seed = i % 128;
        boolean even = i % 2 == 0;
        Intrinsics.checkNotNull(source, "");
        if (even) {
            MessageHeader ignored = MessageHeader.FENSATIA;
            throw null;
        }
        // Any header other than UNRECOGNIZED makes this return false.
        if (source != MessageHeader.UNRECOGNIZED) {
            int i2 = seed + 43;
            parityState = i2 % 128;
            int i3 = i2 % 2;
            return false;
        }
        int i2 = parityState + 55;
        seed = i2 % 128;
        if (i2 % 2 == 0) {
            throw null;
        }
        return true;
    }

}
