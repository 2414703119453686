/*
 * Horizontal ProgressBar that animates its progress from full to zero. startCountdown works in
 * milliseconds so the bar moves smoothly. For 5 seconds, the max and the start value are both
 * 5000, and a linear ObjectAnimator lowers the progress to 0 over 5000 ms.
 */
package app.obritra;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;
import android.widget.ProgressBar;

/**
 * The push TAN screen's progress indicator, written from its caller (SyleRenConfirmationFragment):
 * a bar that runs down from full to empty over the given seconds.
 */
public class CountdownIndicator extends ProgressBar {

    public CountdownIndicator(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.progressBarStyleHorizontal);
    }

    public void startCountdown(int seconds) {
        setMax(seconds * 1000);
        ObjectAnimator countdown = ObjectAnimator.ofInt(this, "progress", seconds * 1000, 0);
        countdown.setDuration(seconds * 1000L);
        countdown.setInterpolator(new LinearInterpolator());
        countdown.start();
    }
}
