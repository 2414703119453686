/*
 * Keeps at most one CountdownTick running for a validity window; start cancels any earlier timer,
 * then counts down whatever is left of durationMillis, which is multiplied by 1000 and so read in
 * seconds.
 */
package dalsalio.auth;

import android.os.CountDownTimer;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

public final class ExpiryCountdown {
    private final long durationMillis;
    private CountDownTimer timer;

    public ExpiryCountdown(long durationMillis) {
        this.durationMillis = durationMillis;
    }

    public static void startWithDefaults(ExpiryCountdown expiry, long j, Function0 function0, Function0 onTick, int i, Object obj) {
        // Bit 4 of i replaces onTick with null.
        if ((i & 4) != 0) {
            onTick = null;
        }
        expiry.start(j, function0, onTick);
    }

    public final void cancel() {
        CountDownTimer countDownTimer = this.timer;
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        this.timer = null;
    }

    public final void start(long expirationTime, Function0 onFinish, Function0 onTick) {
        Intrinsics.checkNotNullParameter(onFinish, "onFinish");
        cancel();
        long timeElapsed = System.currentTimeMillis() - expirationTime;
        // Example: durationMillis 300 and a start 60 s ago give 300000 - 60000 = 240000 ms left.
        long remainingTime = (this.durationMillis * 1000) - timeElapsed;
        CountdownTick countdownTick = new CountdownTick(
                remainingTime,
                onTick,
                onFinish);
        this.timer = countdownTick;
        countdownTick.start();
    }
}
