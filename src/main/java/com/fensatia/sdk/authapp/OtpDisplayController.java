/*
 * A self-reposting runnable on the main looper writes a fresh OTP into the row and schedules
 * itself one time step later; start begins the cycle and stop ends it.
 */
package com.fensatia.sdk.authapp;

import android.os.Handler;
import android.os.Looper;

import com.fensatia.sdk.authapp.ui.widget.ListItemWidget;

import app.auth.sdk.OtpSource;

/**
 * Shows the OTP on a row and replaces it with a new one each time step, until stopped. With a PIN,
 * each OTP is made with it.
 */
public class OtpDisplayController {

    private final OtpSource otpSource;
    private final ListItemWidget view;
    private final String pin;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable refresh = new Runnable() {
        @Override
        public void run() {
            view.setText(pin == null ? otpSource.getValue() : otpSource.getValue(pin));
            // The 1000L keeps the multiplication in long; a 30-second step gives a 30000 ms delay.
            // Until stop runs, the cycle keeps going.
            handler.postDelayed(this, otpSource.getTimeStep() * 1000L);
        }
    };

    public OtpDisplayController(OtpSource otpSource, ListItemWidget view, String pin) {
        this.otpSource = otpSource;
        this.view = view;
        this.pin = pin;
    }

    public void start() {
        // Removing pending runs first keeps a repeated start from running two cycles at once.
        handler.removeCallbacks(refresh);
        refresh.run();
    }

    public void stop() {
        handler.removeCallbacks(refresh);
    }
}
