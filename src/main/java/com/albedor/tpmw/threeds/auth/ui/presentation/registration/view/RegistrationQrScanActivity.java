package com.albedor.tpmw.threeds.auth.ui.presentation.registration.view;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import app.auth.binding.ActivityRegistrationQrScanBinding;
import app.error.AppErrorHandler;
import app.errors2.ControlledException;
import app.marker2.ToolbarSetup;

import com.google.zxing.BarcodeFormat;

import com.albedor.tpmw.threeds.auth.ui.R;

import java.util.Collections;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import dalsalio.DalsalioProvider;
import threeds.ui.activity.FaqNavigation;
import threeds.ui.activity.ThreeDsActivity;

/**
 * RegistrationQrScanActivity handles the QR scan activity/view
 * and is used to display a camera which is then used for QR code
 * scanning in the registration flow.
 */
public class RegistrationQrScanActivity extends ThreeDsActivity {

    /**
     * Logger
     */
    private final Logger logger = LoggerFactory.getLogger(getClass());

    private AlertDialog.Builder dialogBuilder;
    private AlertDialog invalidDialog;
    private CameraQrScanner scanner;
    private ActivityRegistrationQrScanBinding binding;

    /**
     * Creates intent based on activity context.
     *
     * @param context Instance of the {@link Context}
     * @return Created intent
     */
    public static Intent createIntent(Context context) {
        return new Intent(context, RegistrationQrScanActivity.class);
    }

    // --------------------------- Listeners ----------------------------- //

    /**
     * QR Code scanned callback. Interface method is used to handle
     * results returned by the camera scanner.
     * <p></p>
     * QR Code is handled equal as inserted code and passed to the
     * presenter's code change handling.
     *
     * @param format Format of the QR code read by the scanner
     * @param result Result lines parsed out of the QR code
     */
    private void onQrCodeScanned(BarcodeFormat format, String result) {
        getPresenter().validateCode(result);
    }

    /**
     * Callback to handle onClicks events on the FAQ link
     * in the qr scan screen.
     *
     * @param pairingHelp help to start
     * @param view clicked
     */
    private void onPairClicked(FaqNavigation pairingHelp, View view) {
        pairingHelp.start(this);
    }

    /**
     * Listener method to handle onClicks events triggered
     * on 'Enter code manually' button on the qr scan screen.
     *
     * @param view clicked
     */
    private void onManualEntryClicked(View view) {
        // This screen is finished so that closing the manual entry screen does not return to the
        // scanner.
        startActivity(RegistrationManualCodeActivity.createIntent(this));
        finish();
    }

    /**
     * Ok button listener for invalid QR code(s) read events.
     * Note: use same interface as other dialog based events.
     * Even though second argument is a button id.
     *
     * @param dialogInterface instance of {@link DialogInterface}
     * @param btnId           button identification number
     */
    private void onInvalidDialogOk(DialogInterface dialogInterface, int btnId) {
        // Dismissing fires onInvalidDialogDismissed, which restarts scanning; the button only
        // needs to close the dialog.
        invalidDialog.dismiss();
    }

    /**
     * Dismiss listener for invalid QR code(s). When the dialog
     * is dismissed, scanning will be re-triggered.
     *
     * @param dialogInterface instance of opened {@link DialogInterface}
     */
    private void onInvalidDialogDismissed(DialogInterface dialogInterface) {
        // Scanning was stopped when the invalid code was detected and resumes only after the
        // dialog closes, so the same bad code does not reopen the dialog at once.
        scanner.startScanning();
    }

    // ------------------------ UI -------------------------- //

    /**
     * Sets up pair button while loading {@link FaqNavigation} instance and
     * applying it when its not null.
     * <p></p>
     * Note: if {@link FaqNavigation} its not present then the section will not be
     * displayed.
     */
    private void setupPairButton() {
        final FaqNavigation pairingHelp = DalsalioProvider.getDalsalio();
        if (pairingHelp != null) {
            binding.faqSection.setVisibility(View.VISIBLE);
            binding.faqLink.setOnClickListener(v -> onPairClicked(pairingHelp, v));
        } else {
            // The FAQ section is hidden when no PairingHelp is provided, so the link never runs
            // with a null help.
            binding.faqSection.setVisibility(View.GONE);
        }
    }

    /**
     * Sets up the manually pair button. Assigns a
     * {@link View.OnClickListener} to the 'enter manually' button
     * on QR code scan view.
     */
    private void setupManualButton() {
        binding.manualCodeEntryButton.setOnClickListener(this::onManualEntryClicked);
    }

    /**
     * Sets up the toolbar related options. Binds previous navigation
     * button and overrides the "back arrow" logic with "close X" icon.
     */
    private void setupToolbar() {
        final Toolbar toolbar = binding.toolbar;
        toolbar.setTitle(R.string.threeDS_scan_pairServiceTitle);

        setSupportActionBar(toolbar);

        ActionBar actionbar = getSupportActionBar();
        if (actionbar != null) {
            actionbar.setDisplayHomeAsUpEnabled(true);
            actionbar.setHomeAsUpIndicator(R.drawable.tpmw_ic_close);
        }
    }

    /**
     * Displays invalid QR code was read dialog. Sets related listeners
     * to dialog.
     */
    private void showInvalidQrDialog() {
        // The builder is created once in onCreate and reused, so each call sets its title, message
        // and listeners again before creating a new dialog.
        dialogBuilder
            .setTitle(R.string.threeDS_scan_invalidQRCodeTitle)
            .setTitle(R.string.threeDS_scan_invalidQRCodeTitle)
            .setMessage(R.string.threeDS_scan_invalidQRCodeDescription)
            .setPositiveButton(android.R.string.ok, this::onInvalidDialogOk)
            .setOnDismissListener(this::onInvalidDialogDismissed);

        invalidDialog = dialogBuilder.create();
        invalidDialog.show();
    }

    /**
     * Stops loading progress overlay
     */
    private void hideLoading() {
        binding.progressOverlay.hide();
    }

    // ---------------------- ThreeDSView callbacks ---------------------- //

    @Override
    public void setFieldEnabled(String code, boolean valid) {
        logger.debug("Registration code isValid: {}", valid);
        if (valid) {
            getPresenter().submitCode(code);
        } else {
            // The camera is stopped first so no more scans arrive while the dialog is open.
            scanner.stopScanning();
            // The dialog is shown only if it is not already showing, which stops a second invalid
            // result from stacking dialogs.
            if (invalidDialog == null || !invalidDialog.isShowing()) {
                showInvalidQrDialog();
            }
        }
    }

    @Override
    public void showNextStep() {
        hideLoading();
        finish();
    }

    // ------------------------ Activity callbacks ------------------------ //

    @Override
    public void showProgress() {
        // triggers loading screen
        binding.progressOverlay.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityRegistrationQrScanBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
        ToolbarSetup.applyStatusBarPadding(binding.toolbar);

        setupToolbar();
        setupManualButton();
        setupPairButton();

        scanner = CameraQrScanner.attach(
            // view root frame for camera
            binding.scannerContentFrame,
            // only qr code format
            Collections.singletonList(BarcodeFormat.QR_CODE),
            // result callback
            this::onQrCodeScanned
        );

        // Prepare/define new dialog builder.
        // Set alert dialog theme for controlled
        // pop-up styling/customization
        dialogBuilder = new AlertDialog.Builder(this, R.style.Tpmw_AlertDialogTheme);
    }

    @Override
    protected void onPause() {
        super.onPause();
        scanner.stopScanning();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // camera permission request code
        if (requestCode == 1111) {
            scanner.onPermissionResult(permissions, grantResults);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        scanner.startScanning();
    }

    @Override
    public void showFailure(ControlledException exception) {
        hideLoading();

        // exec error handler of the processing step
        AppErrorHandler.builderFactory()
            .setUnknownErrorAction(new RegistrationErrorHandler())
            .build(this)
            .handle(exception);
    }
}
