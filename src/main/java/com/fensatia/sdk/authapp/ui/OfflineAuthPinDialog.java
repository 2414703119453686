/*
 * Shows a one-time code in a dialog holding a single tappable list item. Each tap on the item
 * first makes sure a code source exists, then advances a three-step cycle: start a refreshing
 * display, copy the shown code to the clipboard, then stop and clear it. The dialog and handler
 * are static, so dismissActive closes whichever dialog show() opened last. The constructor reads
 * the given source at once, so it needs a non-null source, and the context must be an Activity for
 * the copy step.
 */
package com.fensatia.sdk.authapp.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fensatia.authapp.sparkasse.R;
import com.fensatia.sdk.authapp.AppCallback;
import com.fensatia.sdk.authapp.MyApplication;
import com.fensatia.sdk.authapp.OtpDisplayController;
import com.fensatia.sdk.authapp.ui.fragment.HomeFragment;
import com.fensatia.sdk.authapp.ui.widget.ListItemWidget;

import app.auth.sdk.OtpSource;
import app.auth.sdk.PinSource;
import app.auth.sdk.AuthStatus;
import app.auth.sdk.ClientConfig;
import android.support.v4.content.ContextCompat;
import com.afollestad.materialdialogs.MaterialDialog;
import unnamed.AppUtils;

public class OfflineAuthPinDialog {
    private final Context context;

    @BindView(R.id.offline_auth_otp)
    ListItemWidget offlineAuthOtp;

    private final View view;

    /**
     * Replaced by each new instance; dismissActive needs at least one instance to have been
     * constructed.
     */
    private static Handler handler;
    /**
     * Set by show(); this class does not set it back to null, so dismissActive keeps returning
     * true after the first show.
     */
    private static MaterialDialog activeDialog;
    private DialogInterface.OnDismissListener dismissListener;
    /**
     * Defines the OTP state
     */
    private HomeFragment.OtpState otpState = HomeFragment.OtpState.OTP_HIDE;
    private OtpSource otpSource;
    /**
     * Created when the cycle leaves the hidden state, and stopped on reset, on touch and on
     * dismiss.
     */
    private OtpDisplayController otpRefresher;

    @SuppressLint("InflateParams")
    public OfflineAuthPinDialog(Context context, OtpSource otpSource) {
        this.context = context;
        this.otpSource = otpSource;
        // The no-argument Handler binds to the constructing thread's Looper, so construction must
        // happen on such a thread.
        handler = new Handler();

        view = LayoutInflater.from(context).inflate(R.layout.widget_offline_auth_pin, null);
        ButterKnife.bind(this, view);


        // With otpState starting at OTP_HIDE, this either shows a fixed code or starts the
        // refreshing display right away.
        refreshOtp();
        offlineAuthOtp.setTextColor(ContextCompat.getColor(context, R.color.offline_auth_pin));
    }

    public static OfflineAuthPinDialog create(Context context, OtpSource otpSource) {
        return new OfflineAuthPinDialog(context, otpSource);
    }

    public OfflineAuthPinDialog setDismissListener(DialogInterface.OnDismissListener listener) {
        this.dismissListener = listener;
        return this;
    }

    public void show() {
        final MaterialDialog.Builder builder = new MaterialDialog.Builder(context).customView(view, false);
        if(dismissListener != null) {
            builder.dismissListener(dismissListener);
        }

        activeDialog = builder.show();
        // Any touch on the dialog stops refreshing and closes it; the return value is true here
        // because activeDialog was just set.
        activeDialog.getView().setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(final View view, final MotionEvent event) {
                if(otpRefresher != null) otpRefresher.stop();
                return dismissActive();
            }
        });
        // Stops refreshing however the dialog closes, then passes the event on to the caller's
        // listener if one was set.
        activeDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(final DialogInterface dialog) {
                if(otpRefresher != null) otpRefresher.stop();
                if(dismissListener != null) dismissListener.onDismiss(dialog);
            }
        });
    }


    /**
     * Shows the OTP, or advances its state: display, copy to clipboard, clear
     */
    private void refreshOtp() {
        String oldOtp = otpSource.getValue();
        // A time step of -1 means the code is shown as it is, and the tap cycle is not entered or
        // advanced.
        if (otpSource.getTimeStep() == -1) {
            offlineAuthOtp.setText(oldOtp);
        } else {
            // Each call moves one step, e.g. OTP_HIDE to OTP_DISPLAY, then OTP_COPY, then back to
            // OTP_HIDE.
            switch (otpState) {

                case OTP_HIDE:
                    otpRefresher = new OtpDisplayController(otpSource, offlineAuthOtp, null);
                    otpRefresher.start();
                    otpState = HomeFragment.OtpState.OTP_DISPLAY;
                    break;

                case OTP_DISPLAY:
                    String copyToClipboardTitle = context.getString(R.string.copied_to_clipboard_title);

                    String copyToClipboardMessage = context.getString(R.string.copied_to_clipboard_content);

                    // Copies the text currently shown in the widget, not a freshly read value.
                    AppUtils.copyToClipboard((Activity) context, copyToClipboardTitle, copyToClipboardMessage, offlineAuthOtp.getText());
                    otpState = HomeFragment.OtpState.OTP_COPY;
                    break;

                case OTP_COPY:
                    resetOtp();
                    break;
            }
        }
    }

    /**
     * Reset scheduler to clear OTP from current view
     */
    private void resetOtp() {
        // The prompt text is restored only when a controller was started; the state goes back to
        // hidden in either case.
        if (otpRefresher != null) {
            otpRefresher.stop();
            offlineAuthOtp.setText(R.string.generate_otp);
        }
        otpState = HomeFragment.OtpState.OTP_HIDE;
    }

    @OnClick(R.id.offline_auth_otp)
    void oneTimePin() {
        ((MyApplication) context.getApplicationContext()).fetchRegistration(new AppCallback<ClientConfig>() {
            @Override
            public void onResult(final ClientConfig session) {

                if (otpSource == null) {
                    session.getOtp(new PinSource() {
                        @Override
                        public void onSuccess(final ClientConfig session, final OtpSource source) {
                            otpSource = source;
                            refreshOtp();
                        }

                        @Override
                        public void onError(final ClientConfig session, final AuthStatus ex) {
                            dismissActive();
                        }
                    });
                } else {
                    refreshOtp();
                }
            }
        });
    }

    /**
     * Dismiss offline auth pin dialog
     *
     * @return True if {@code activeDialog} was not {@code null}; false otherwise
     */
    public static boolean dismissActive() {
        // Clears every pending message on the shared handler, even when there is no dialog to
        // close.
        handler.removeCallbacksAndMessages(null);
        if (activeDialog == null) {
            return false;
        }
        activeDialog.dismiss();
        return true;
    }
}
