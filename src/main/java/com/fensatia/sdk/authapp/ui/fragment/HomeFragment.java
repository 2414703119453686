/*
 * Runs the home screen. Its rows change with the registered flag in shared preferences, and its
 * OTP button cycles through showing, copying and resetting a one-time PIN. onResume subscribes to
 * preference changes and applies the current flag at once; onPause unsubscribes, so the layout
 * updates only while the screen is resumed. The OTP session and the EmCert id come from
 * MyApplication through asynchronous callbacks. Camera permission requests use code 1 for adding a
 * card and code 2 for the offline auth scanner, and onRequestPermissionsResult routes each one to
 * its next screen.
 */
package com.fensatia.sdk.authapp.ui.fragment;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.fensatia.authapp.sparkasse.R;
import com.fensatia.sdk.authapp.AppCallback;
import com.fensatia.sdk.authapp.MyApplication;
import com.fensatia.sdk.authapp.OtpDisplayController;
import com.fensatia.sdk.authapp.qrcode.QrCodeHandler;
import com.fensatia.sdk.authapp.ui.SimpleDialog;
import com.fensatia.sdk.authapp.ui.widget.ListItemWidget;

import app.auth.sdk.AuthClient;
import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import app.auth.sdk.OtpSource;
import app.auth.sdk.PinSource;
import app.auth.sdk.ClientConfig;
import app.auth.sdk.AuthStatus;
import unnamed.ViewUtils;
import unnamed.AppUtils;

public final class HomeFragment extends Fragment implements SharedPreferences.OnSharedPreferenceChangeListener {

    @BindString(R.string.banner_unregistered)
    String bannerUnregistered;

    @BindString(R.string.banner_registered)
    String bannerRegistered;

    @BindString(R.string.generate_otp)
    String generateOtp;

    @BindString(R.string.add_card)
    String addCard;

    @BindString(R.string.offline_auth)
    String offlineAuth;

    @BindString(R.string.email_support_subject)
    String emailSubject;

    @BindString(R.string.email_support_content)
    String emailContent;

    @BindString(R.string.call_support_number)
    String number;

    @BindString(R.string.call_support_fallback_text)
    String numberFallback;

    @BindString(R.string.email_support_text)
    String email;

    @BindView(R.id.home_banner)
    View viewBanner;

    @BindView(R.id.home_banner_text)
    TextView viewBannerText;

    @BindView(R.id.home_add_card_unregistered)
    View viewAddCardUnregistered; // Visible when the user is unregistered. Invisible otherwise.

    @BindView(R.id.home_generate_otp)
    ListItemWidget viewOtp;

    @BindView(R.id.home_add_card)
    View viewAddCard;

    @BindView(R.id.home_call_support)
    View viewCall;

    @BindView(R.id.home_email_support)
    View viewEmail;

    @BindView(R.id.scan_offline_auth_qr)
    ListItemWidget scanOfflineAuth;

    MyApplication application;
    SharedPreferences preferences;
    private OtpDisplayController otpDisplay;

    /**
     * Replaced each time the PIN dialog is built, and read only by that dialog's OK callback.
     */
    private EditText pinInput;

    /**
     * Stays null until the first successful getOtp call; after that it is reused for every later
     * press instead of being fetched again.
     */
    private OtpSource otpSession;

    /**
     * Built once from the bound strings in onCreateView. The same instances decide row visibility
     * there and are started by the call and email handlers.
     */
    private Intent dialIntent;
    private Intent emailIntent;

    /**
     * Tracks where the OTP button is in its cycle: handleOtpPress moves it forward and resetOtp
     * returns it to OTP_HIDE.
     */
    private OtpState otpState = OtpState.OTP_HIDE;
    private Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        super.onCreateView(inflater, container, savedInstanceState);
        setHasOptionsMenu(true);

        final View v = inflater.inflate(R.layout.fragment_home, container, false);
        unbinder = ButterKnife.bind(this, v);

        // The cast throws ClassCastException unless the app's Application class is MyApplication.
        application = (MyApplication) getActivity().getApplication();
        preferences = application.getPreferences();

        dialIntent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + number));
        emailIntent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + email));
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, emailSubject);
        emailIntent.putExtra(Intent.EXTRA_TEXT, emailContent);

        // && binds tighter than ||, so the call row hides when no app can dial, or when both the
        // number and the fallback text are empty. With an empty number but a fallback text, the
        // row stays and callSupport shows the fallback dialog.
        if (!isIntentResolvable(dialIntent) || number.isEmpty() && numberFallback.isEmpty()) {
            viewCall.setVisibility(View.GONE);
        }

        if (!isIntentResolvable(emailIntent)) {
            viewEmail.setVisibility(View.GONE);
        }

        ViewUtils.setupWatermark(getContext(), v.findViewById(R.id.fensatia_watermark));
        // The OTP row starts hidden. onResume then shows it if the user is registered and the
        // generate label is not empty.
        hideOtpButton();

        return v;
    }

    @Override
    public void onResume() {
        super.onResume();

        preferences.registerOnSharedPreferenceChangeListener(this);
        // The listener fires only on later changes, so the current flag is applied by hand on each
        // resume to bring the layout in line with it.
        onSharedPreferenceChanged(preferences, "registered");
    }

    @Override
    public void onPause() {
        preferences.unregisterOnSharedPreferenceChangeListener(this);
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }


    @OnClick(R.id.home_generate_otp)
    void oneTimePin() {

        // The registration arrives through a callback. The first press asks it for an OTP session,
        // and later presses reuse the stored one.
        application.fetchRegistration(new AppCallback<ClientConfig>() {

            @Override
            public void onResult(ClientConfig registration) {

                if (otpSession == null) {

                    registration.getOtp(new PinSource() {
                        @Override
                        public void onSuccess(ClientConfig registration, OtpSource session) {
                            otpSession = session;
                            showPinDialog();
                        }

                        @Override
                        public void onError(ClientConfig registration, AuthStatus error) {
                            // On failure the error text is shown in a toast and otpSession stays
                            // null, so the next press asks again.
                            Toast.makeText(HomeFragment.this.getContext(), error.toString(), Toast.LENGTH_LONG).show();
                        }
                    });
                } else {
                    showPinDialog();
                }
            }
        });
    }

    @OnClick(R.id.home_call_support)
    void callSupport() {

        // A non-empty number always dials. Otherwise the fallback text is shown in a dialog; with
        // both empty the press does nothing, though onCreateView hides the row in that case.
        if (!number.isEmpty()) {
            startActivity(dialIntent);
        } else if (!numberFallback.isEmpty()) {
            new MaterialDialog.Builder(getActivity())
                    .title(R.string.call_support)
                    .content(R.string.call_support_fallback_text)
                    .positiveText(R.string.ok)
                    .show();
        }
    }

    @OnClick(R.id.home_email_support)
    void emailSupport() {
        startActivity(emailIntent);
    }

    @OnClick(R.id.home_em_cert_id)
    void showEmCertId() {

        application.fetchRegistration(new AppCallback<ClientConfig>() {

            @Override
            public void onResult(ClientConfig registration) {
                new MaterialDialog.Builder(HomeFragment.this.getActivity())
                        .title(registration.getEmCert().getId())
                        .content(R.string.em_cert_id_description)
                        .positiveText(R.string.ok)
                        .show();
            }
        });

    }


    @OnClick({R.id.home_add_card, R.id.home_add_card_unregistered})
    void addCard() {

        AuthClient sdk = application.getSdk();

        // Cards can be added only with an active SDK. Otherwise a dialog explains this, with its
        // icon id taken from AppUtils.getDrawableId on the add_card_offline_icon string.
        if (sdk == null || !sdk.isActive()) {
            new SimpleDialog(getActivity())
                    .setTitle(R.string.app_long_name)
                    .setContent(R.string.add_card_offline_text)
                    .setIcon(AppUtils.getDrawableId(getString(R.string.add_card_offline_icon)))
                    .show();
        }
        else if (!AppUtils.hasCamera(getActivity())) {
            // Without a camera, the manual AddCardFragment opens. With a camera and the
            // permission, the sign-up QR scanner opens. With a camera but no permission, request
            // code 1 asks for it and onRequestPermissionsResult picks the screen.
            getFragmentManager().beginTransaction()
                    .replace(R.id.fragments, new AddCardFragment(), getString(R.string.add_card))
                    .addToBackStack(null).commit();
        } else if (ActivityCompat.checkSelfPermission(getContext(), android.Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            getFragmentManager().beginTransaction()
                    .replace(R.id.fragments, QrFragment.newInstance(QrCodeHandler.QrType.SIGNUP), getString(R.string.add_card))
                    .addToBackStack(null).commit();
        }
        else {
            requestPermissions(new String[]{android.Manifest.permission.CAMERA}, 1);
        }
    }


    @OnClick(R.id.scan_offline_auth_qr)
    void scanOfflineAuthQr() {

        if (ActivityCompat.checkSelfPermission(getContext(), android.Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            showOfflineAuthScanner();
        } else {
            // Code 2 marks this request, so onRequestPermissionsResult opens the offline auth
            // scanner only if the permission is granted and otherwise leaves the screen as it is.
            requestPermissions(new String[]{android.Manifest.permission.CAMERA}, 2);
        }
    }

    private void showOfflineAuthScanner() {
        getFragmentManager().beginTransaction()
                .replace(R.id.fragments, QrFragment.newInstance(QrCodeHandler.QrType.OFFLINE_AUTH), getString(R.string.offline_auth))
                .addToBackStack(null).commit();
    }

    private boolean isIntentResolvable(Intent intent) {
        return intent.resolveActivity(getActivity().getPackageManager()) != null;
    }


    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);

        // Each of these ids must be present in the menu, since findItem returns null for a missing
        // one and the call would then throw NullPointerException.
        menu.findItem(R.id.action_help).setVisible(true);
        menu.findItem(R.id.action_next).setVisible(false);
        menu.findItem(R.id.action_submit).setVisible(false);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {

            case 1: {

                FragmentManager fm = getFragmentManager();

                if (AppUtils.isGranted(grantResults)) {
                    // commitAllowingStateLoss lets the transaction go through even if the fragment
                    // state was saved while the permission dialog was open; commit would throw
                    // IllegalStateException there. A denied camera falls back to manual card
                    // entry.
                    fm.beginTransaction()
                            .replace(R.id.fragments, QrFragment.newInstance(QrCodeHandler.QrType.SIGNUP), getString(R.string.add_card))
                            .addToBackStack(null).commitAllowingStateLoss();
                } else {
                    fm.beginTransaction()
                            .replace(R.id.fragments, new AddCardFragment(), getString(R.string.add_card))
                            .addToBackStack(null).commitAllowingStateLoss();
                }
                break;
            }

            case 2: {

                if (AppUtils.isGranted(grantResults)) {
                    showOfflineAuthScanner();
                }
                break;
            }

            default: {
                // Only codes 1 and 2 are requested in this class, so any other code is treated as
                // an error.
                throw new IllegalArgumentException("Camera Permission Request: " + requestCode);
            }
        }
    }

    /**
     * Asks for the PIN first when the OTP token needs one and no OTP is shown yet,
     * otherwise handles the press without a PIN.
     */
    private void showPinDialog() {


        // Only the first press of a cycle can ask for a PIN. In OTP_DISPLAY and OTP_COPY the press
        // goes through with a null pin, and Cancel leaves the state unchanged.
        if (otpState == OtpState.OTP_HIDE && otpSession.isPinRequired()) {

            MaterialDialog dialog = new MaterialDialog.Builder(getContext())
                    .title(R.string.enter_pin)
                    .customView(R.layout.widget_pin, true)
                    .positiveText(R.string.ok)
                    .negativeText(R.string.cancel)
                    .onPositive(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(MaterialDialog dialog, DialogAction which) {
                            handleOtpPress(pinInput.getText().toString());
                        }
                    })
                    .build();

            View view = dialog.getCustomView();

            // pinInput now points at this dialog's field, so the OK callback reads what was typed
            // in the dialog just shown.
            pinInput = (EditText) view.findViewById(R.id.input);

            dialog.show();

        } else {
            handleOtpPress(null);
        }
    }

    /**
     * Moves the OTP button on a step: show the OTP, copy it to the clipboard, then reset.
     */
    private void handleOtpPress(String pin) {

        final String otp = pin == null ? otpSession.getValue() : otpSession.getValue(pin);

        // A time step of -1 skips the cycle: the value is written straight onto the button, no
        // display controller starts, and otpState stays as it was.
        if (otpSession.getTimeStep() == -1) {
            viewOtp.setText(otp);
            return;
        }

        // Example with a PIN-protected session: press one shows the PIN dialog, and on OK the
        // display starts and the state becomes OTP_DISPLAY. Press two copies the shown text and
        // moves to OTP_COPY. Press three resets to OTP_HIDE, so press four asks for the PIN again.
        switch (otpState) {
            case OTP_HIDE:
                // A new controller is made for each cycle from the session, the OTP button and the
                // PIN, and resetOtp stops it.
                otpDisplay = new OtpDisplayController(otpSession, viewOtp, pin);
                otpDisplay.start();
                otpState = OtpState.OTP_DISPLAY;

                break;

            case OTP_DISPLAY:
                String title = getContext().getString(R.string.copied_to_clipboard_title);
                String content = getContext().getString(R.string.copied_to_clipboard_content);

                // The copied value is the button's current text, not the otp computed above.
                AppUtils.copyToClipboard(getActivity(), title, content, viewOtp.getText());
                otpState = OtpState.OTP_COPY;

                break;

            case OTP_COPY:
                resetOtp();
                break;
        }
    }

    public void resetOtp() {
        // otpDisplay is null until a cycle first starts, so a reset before any OTP was shown only
        // sets the state.
        if (otpDisplay != null) {

            otpDisplay.stop();
            viewOtp.setText(R.string.generate_otp);
        }

        otpState = OtpState.OTP_HIDE;
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {

        if ("registered".equals(key)) {

            boolean registered = sharedPreferences.getBoolean("registered", false);

            if (registered) {

                ViewUtils.setVisibility(viewAddCardUnregistered, View.GONE);
                // In the registered layout each row shows only when its label string is non-empty,
                // so a blank generate_otp resource keeps the OTP row hidden.
                ViewUtils.setVisibility(viewOtp, generateOtp.isEmpty() ? View.GONE : View.VISIBLE);
                ViewUtils.setVisibility(viewAddCard, addCard.isEmpty() ? View.GONE : View.VISIBLE);
                ViewUtils.setVisibility(viewBanner, bannerRegistered.isEmpty() ? View.GONE : View.VISIBLE);
                ViewUtils.setText(viewBannerText, bannerRegistered);
                ViewUtils.setVisibility(scanOfflineAuth, offlineAuth.isEmpty() ? View.GONE : View.VISIBLE);

            } else {
                // Losing registration ends any OTP cycle in progress before the row is hidden.
                resetOtp();

                ViewUtils.setVisibility(viewAddCardUnregistered, View.VISIBLE);
                ViewUtils.setVisibility(viewOtp, View.GONE);
                ViewUtils.setVisibility(viewAddCard, View.GONE);
                ViewUtils.setVisibility(viewBanner, bannerUnregistered.isEmpty() ? View.GONE : View.VISIBLE);
                ViewUtils.setText(viewBannerText, bannerUnregistered);
                ViewUtils.setVisibility(scanOfflineAuth, View.GONE);
                // Only here, so the registered branch's visibility setting for it lasts.
                hideOtpButton();
            }
        }
    }

    private void hideOtpButton() {

        if (viewOtp.getVisibility() != View.GONE) {
            ViewUtils.setVisibility(viewOtp, View.GONE);
        }
    }

    public enum OtpState {
        OTP_HIDE, OTP_DISPLAY, OTP_COPY
    }
}
