/*
 * Binds the list-item widget by id into the dialog and routes its clicks to oneTimePin; unbind()
 * clears the field and removes that click listener.
 */
package com.fensatia.sdk.authapp.ui;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fensatia.authapp.sparkasse.R;
import com.fensatia.sdk.authapp.ui.widget.ListItemWidget;

public class OfflineAuthPinDialog_ViewBinding implements Unbinder {
    private OfflineAuthPinDialog target;

    /**
     * Held so unbind can detach the click listener from the same view.
     */
    private View otpView;

    public OfflineAuthPinDialog_ViewBinding(OfflineAuthPinDialog target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.offline_auth_otp, "field 'offlineAuthOtp' and method 'oneTimePin'");
        target.offlineAuthOtp = Utils.castView(view, R.id.offline_auth_otp, "field 'offlineAuthOtp'", ListItemWidget.class);
        otpView = view;
        // ButterKnife's debouncing listener ignores a click that arrives while a previous one is
        // still being handled, so a double tap does not advance the OTP cycle twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.oneTimePin();
            }
        });
    }

    @Override
    public void unbind() {
        OfflineAuthPinDialog target = this.target;
        // A second unbind throws rather than clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.offlineAuthOtp = null;

        otpView.setOnClickListener(null);
        otpView = null;
    }
}
