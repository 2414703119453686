/*
 * Scans a QR code through a camera view and acts on its text according to the QrType supplied when
 * the fragment was created. The type travels in the argument bundle from newInstance to
 * onCreateView. The camera starts in onResume with this fragment as result handler and stops in
 * onPause. A SIGNUP result is trimmed to its code and passed to the signup flow together with the
 * registration fetched from the application. An OFFLINE_AUTH result is parsed and answered, then
 * the back stack is popped.
 */
package com.fensatia.sdk.authapp.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;
import butterknife.Unbinder;

import com.fensatia.authapp.sparkasse.R;
import com.fensatia.sdk.authapp.AppCallback;
import com.fensatia.sdk.authapp.MyApplication;
import com.fensatia.sdk.authapp.qrcode.QrCodeHandler;
import com.fensatia.sdk.authapp.qrcode.QrScannerView;

import unnamed.OfflineAuthRequest;
import unnamed.OfflineQrCode;
import app.auth.sdk.ClientConfig;
import com.google.zxing.Result;
import unnamed.RequestFailure;
import unnamed.ResponseException;
import unnamed.UiUtils;
import unnamed.AuthRequestListener;
import unnamed.InvalidCodeException;

/**
 * QR scanner screen for signup codes and offline authentication codes.
 */
public class QrFragment extends BaseFragment implements QrCodeHandler, QrScannerView.ResultHandler {

    private Unbinder unbinder;

    /**
     * Read from the arguments in onCreateView; handleResult depends on it being set.
     */
    private QrCodeHandler.QrType qrType;
    private QrScannerView scannerView;

    /**
     * The type goes into the arguments bundle rather than a field, so it is restored when the
     * system recreates the fragment.
     */
    public static QrFragment newInstance(QrCodeHandler.QrType qrType) {
        QrFragment fragment = new QrFragment();

        Bundle bundle = new Bundle();
        bundle.putSerializable("QR_TYPE", qrType);
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override public View onCreateView(LayoutInflater inflater,
                                       ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Cast back from Serializable; the key must match the one used in newInstance.
        qrType = (QrCodeHandler.QrType) getArguments().getSerializable("QR_TYPE");
        scannerView = QrScannerView.create(getActivity(), qrType);
        // Binds against the scanner's inner view, which carries the enter_code and faq buttons;
        // the Unbinder is kept for onDestroyView.
        unbinder = ButterKnife.bind(this, scannerView.getViewToBind());
        return scannerView;
    }

    @Override public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * The handler is set before startCamera so no decoded result arrives without a receiver;
     * onPause stops the camera again.
     */
    @Override public void onResume() {
        super.onResume();
        scannerView.setResultHandler(this);
        scannerView.startCamera();
    }

    @Override public void handleResult(final Result result) {
        // A type other than SIGNUP or OFFLINE_AUTH ignores the scan.
        switch (qrType) {
            case SIGNUP:
                handleSignupCode(result);
                break;

            case OFFLINE_AUTH:
                handleOfflineAuthCode(result);
                break;
            default:
                break;

        }
    }

    private void handleSignupCode(final Result result) {
        String signupCode = result.getText();
        int pos = signupCode.lastIndexOf("pk=");
        if (pos >= 0) {
            signupCode = signupCode.substring(pos + 3);
        }

        // The code is copied into a final local so the anonymous callback can capture it; the
        // callback runs once fetchRegistration supplies a ClientConfig.
        final String codeToUse = signupCode;

        ((MyApplication) getActivity().getApplication()).fetchRegistration(new AppCallback<ClientConfig>() {
            @Override
            public void onResult(ClientConfig registration) {
                UiUtils.startSignup(getActivity(), getFragmentManager(), registration, codeToUse);
            }
        });
    }

    private void handleOfflineAuthCode(final Result result) {
        try {
            final String responseCode = result.getText();
            // parse throws InvalidCodeException or IllegalArgumentException for text it cannot
            // read; otherwise handle reports either a request or a failure to the listener.
            OfflineQrCode.parse(responseCode).handle(new AuthRequestListener() {
                @Override
                public void onRequest(ClientConfig registration, OfflineAuthRequest request) {
                    try {
                        // The whole scanned text is passed to respond; a ResponseException shows
                        // the offline-auth error dialog.
                        request.respond(responseCode);
                    } catch (ResponseException exception) {
                        UiUtils.showMessage(getActivity(),
                                R.string.offline_auth_qr_error,
                                R.string.offline_auth,
                                R.drawable.ic_alert_error);
                        exception.printStackTrace();
                    }
                }

                @Override
                public void onFailure(ClientConfig registration, RequestFailure failure) {
                    // A null name with flag 1 (FragmentManager.POP_BACK_STACK_INCLUSIVE) pops
                    // every entry on the back stack.
                    getFragmentManager().popBackStack(null, 1);
                }
            });
        } catch (InvalidCodeException | IllegalArgumentException e) {
            // A code that cannot be read shows the same error dialog as a failed response.
            UiUtils.showMessage(getActivity(),
                    R.string.offline_auth_qr_error,
                    R.string.offline_auth,
                    R.drawable.ic_alert_error);
            getFragmentManager().popBackStack(null, 1);
        }
        // Runs after the try block on both the success and the catch path, so the scanner is left
        // after each offline-auth scan.
        getFragmentManager().popBackStack(null, 1);
    }

    @Override public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
    }

    /**
     * Pairs with startCamera in onResume, so the camera is released whenever the fragment leaves
     * the foreground.
     */
    @Override public void onPause() {
        super.onPause();
        scannerView.stopCamera();
    }

    @OnClick(R.id.enter_code) @Optional public void registerManually() {
        getFragmentManager().beginTransaction()
                .replace(R.id.fragments,
                        new AddCardFragment(),
                        getString(R.string.add_card))
                .addToBackStack((String) null)
                .commit();
    }

    /**
     * Same transaction pattern as registerManually, opening the FAQ screen with the faqs title as
     * its tag.
     */
    @OnClick(R.id.faq) public void faq() {
        getFragmentManager().beginTransaction()
                .replace(R.id.fragments,
                        new FaqFragment(),
                        getString(R.string.faqs))
                .addToBackStack((String) null)
                .commit();
    }
}
