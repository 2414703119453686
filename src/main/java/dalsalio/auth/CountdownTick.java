/*
 * CountDownTimer ticking once a second that forwards ticks and completion to callbacks;
 * ExpiryCountdown creates one per start.
 */
package dalsalio.auth;

import android.os.CountDownTimer;

import kotlin.jvm.functions.Function0;

final class CountdownTick extends CountDownTimer {
    private final Function0 onTick;
    private final Function0 onFinish;

    CountdownTick(long duration, Function0 onTick, Function0 onFinish) {
        super(duration, 1000);
        this.onTick = onTick;
        this.onFinish = onFinish;
    }

    @Override
    public void onFinish() {
        this.onFinish.invoke();
    }

    @Override
    public void onTick(long millisUntilFinished) {
        Function0 function0 = this.onTick;
        // onTick is optional; startWithDefaults passes null for it.
        if (function0 != null) {
            function0.invoke();
        }
    }
}
