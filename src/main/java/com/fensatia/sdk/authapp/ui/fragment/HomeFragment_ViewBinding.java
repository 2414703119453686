/*
 * Connects a HomeFragment to its inflated layout. The constructor looks up each view by id and
 * stores it in the fragment's fields, attaches debounced click listeners that forward to the
 * fragment's handler methods, and copies a set of string resources into fragment fields. Views
 * that get a listener are also kept in this object's own fields, so unbind can detach the
 * listeners after it has cleared the fragment's view fields. unbind may run only once; a second
 * call throws.
 */
package com.fensatia.sdk.authapp.ui.fragment;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fensatia.authapp.sparkasse.R;
import com.fensatia.sdk.authapp.ui.widget.ListItemWidget;

public final class HomeFragment_ViewBinding implements Unbinder {
    /**
     * The fragment being bound; unbind sets it to null, which is how a repeated unbind is
     * detected.
     */
    private HomeFragment target;

    /**
     * Each of these seven fields holds a view that received a click listener here, so unbind can
     * remove it; the banner and banner text have no listener and are not kept.
     */
    private View callSupportView;
    private View emailSupportView;
    private View oneTimePinView;
    private View addCardView;
    private View addCardUnregisteredView;
    private View scanOfflineAuthView;
    private View emCertIdView;

    public HomeFragment_ViewBinding(final HomeFragment target, View source) {
        this.target = target;
        // findRequiredView throws when the id is absent from the layout and puts the description
        // string in its message, so a layout missing any of these ids fails at bind time rather
        // than later.
        target.viewCall = Utils.findRequiredView(source, R.id.home_call_support, "field 'viewCall' and method 'callSupport'");

        this.callSupportView = target.viewCall;
        // DebouncingOnClickListener drops taps that arrive before the previous click has been
        // posted, so a fast double tap calls callSupport once.
        target.viewCall.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.callSupport();
            }
        });

        target.viewEmail = Utils.findRequiredView(source, R.id.home_email_support, "field 'viewEmail' and method 'emailSupport'");

        this.emailSupportView = target.viewEmail;
        target.viewEmail.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.emailSupport();
            }
        });

        // The OTP row is looked up and then cast to ListItemWidget; castView fails with the field
        // description if the view has another type.
        target.viewOtp = Utils.castView(Utils.findRequiredView(source, R.id.home_generate_otp, "field 'viewOtp' and method 'oneTimePin'"), R.id.home_generate_otp, "field 'viewOtp'", ListItemWidget.class);
        this.oneTimePinView = target.viewOtp;
        target.viewOtp.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.oneTimePin();
            }
        });

        target.viewAddCard = Utils.findRequiredView(source, R.id.home_add_card, "field 'viewAddCard' and method 'addCard'");

        this.addCardView = target.viewAddCard;
        target.viewAddCard.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.addCard();
            }
        });

        // The unregistered add-card row forwards to the same addCard method as the registered row,
        // so both behave the same on tap.
        target.viewAddCardUnregistered = Utils.findRequiredView(source, R.id.home_add_card_unregistered, "field 'viewAddCardUnregistered' and method 'addCard'");

        this.addCardUnregisteredView = target.viewAddCardUnregistered;
        target.viewAddCardUnregistered.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.addCard();
            }
        });

        // The banner views only fill fragment fields and get no click handling.
        target.viewBanner = Utils.findRequiredView(source, R.id.home_banner, "field 'viewBanner'");
        target.viewBannerText = Utils.findRequiredViewAsType(source, R.id.home_banner_text, "field 'viewBannerText'", TextView.class);

        target.scanOfflineAuth = Utils.castView(Utils.findRequiredView(source, R.id.scan_offline_auth_qr, "field 'scanOfflineAuth' and method 'scanOfflineAuthQr'"), R.id.scan_offline_auth_qr, "field 'scanOfflineAuth'", ListItemWidget.class);

        this.scanOfflineAuthView = target.scanOfflineAuth;
        target.scanOfflineAuth.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.scanOfflineAuthQr();
            }
        });

        // The certificate-id view is stored only here, not on the fragment, because the fragment
        // needs only its click callback.
        this.emCertIdView = Utils.findRequiredView(source, R.id.home_em_cert_id, "method 'showEmCertId'");

        emCertIdView.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.showEmCertId();
            }
        });

        // Strings are resolved once, at bind time, from the source view's context, so they follow
        // the configuration in effect when the layout was inflated.
        Context context = source.getContext();
        Resources r = context.getResources();
        target.number = r.getString(R.string.call_support_number);
        target.numberFallback = r.getString(R.string.call_support_fallback_text);
        target.email = r.getString(R.string.email_support_text);
        target.emailSubject = r.getString(R.string.email_support_subject);
        target.emailContent = r.getString(R.string.email_support_content);
        target.addCard = r.getString(R.string.add_card);
        target.bannerUnregistered = r.getString(R.string.banner_unregistered);
        target.bannerRegistered = r.getString(R.string.banner_registered);
        target.generateOtp = r.getString(R.string.generate_otp);
        target.offlineAuth = r.getString(R.string.offline_auth);
    }

    @Override
    public void unbind() {
        HomeFragment target = this.target;
        // Reading target into a local and then nulling the field makes a second unbind throw
        // instead of touching views that are already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viewCall = null;
        target.viewEmail = null;
        target.viewOtp = null;
        target.viewAddCard = null;
        target.viewAddCardUnregistered = null;
        target.viewBanner = null;
        target.viewBannerText = null;
        target.scanOfflineAuth = null;

        // The fragment's fields are already null at this point, so the listeners are removed
        // through this object's own fields, which still hold the views.
        callSupportView.setOnClickListener(null);
        callSupportView = null;
        emailSupportView.setOnClickListener(null);
        emailSupportView = null;
        oneTimePinView.setOnClickListener(null);
        oneTimePinView = null;
        addCardView.setOnClickListener(null);
        addCardView = null;
        addCardUnregisteredView.setOnClickListener(null);
        addCardUnregisteredView = null;
        scanOfflineAuthView.setOnClickListener(null);
        scanOfflineAuthView = null;
        emCertIdView.setOnClickListener(null);
        emCertIdView = null;
    }
}
