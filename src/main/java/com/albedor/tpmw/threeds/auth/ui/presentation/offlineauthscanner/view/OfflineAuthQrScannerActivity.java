package com.albedor.tpmw.threeds.auth.ui.presentation.offlineauthscanner.view;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import app.auth.binding.ActivityOfflineAuthQrScanBinding;
import app.error.AppErrorHandler;
import app.error.ErrorView;
import app.errors2.ControlledException;
import offlinelocator.OfflineAuthPresenterLocator;
import settings.AppSettings;
import app.marker2.ToolbarSetup;

import com.google.zxing.BarcodeFormat;

import callbacks2.Callbacks;

import com.albedor.tpmw.threeds.auth.ui.R;
import com.albedor.tpmw.threeds.auth.ui.presentation.registration.view.CameraQrScanner;

import java.util.Collections;

public class OfflineAuthQrScannerActivity extends AppCompatActivity implements Callbacks.EventCallback {

    private ActivityOfflineAuthQrScanBinding binding;
    private CameraQrScanner scanner;
    private Callbacks.ValueCallback presenter;

    /**
     * Creates the intent.
     *
     * @param context current
     * @return intent
     */
    public static Intent createIntent(Context context) {
        return new Intent(context, OfflineAuthQrScannerActivity.class);
    }

    /**
     * Shows error handler dialog.
     *
     * @param errorView instance of {@link ErrorView}
     * @param error instance of {@link ControlledException}
     */
    private void showInvalidQrError(ErrorView errorView, ControlledException error) {
        // Retrieve API error identifier
        final String identifier = error.getIdentifier();

        // show dialog errors
        errorView.getDialogs().showErrorText(
            getString(R.string.threeDS_offlineAuth_invalidQrCodeAlertTitle),
            getString(R.string.threeDS_offlineAuth_invalidQrCodeAlertDescription, identifier)
        );
    }

    /**
     * Hides the settings related views and binds the button that
     * opens the application settings.
     */
    private void setupCancelButton() {
        // The settings views start hidden and are only shown after a camera permission denial in
        // onRequestPermissionsResult.
        setScannerVisible(false);
        binding.goToSettings.setOnClickListener(this::openAppSettings);
    }

    /**
     * Checks if user denied permissions.
     *
     * @param grantResults given by user regarding CAMERA permissions.
     * @return true when the camera permission was not granted.
     */
    private boolean isPermissionDenied(int[] grantResults) {
        // An empty result array, which happens when the permission request is interrupted, counts
        // as denied.
        return !(grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED);
    }

    /**
     * Opens the application settings.
     *
     * @param view triggered
     */
    private void openAppSettings(View view) {
        AppSettings.open(this);
    }

    // -------------------- Bindings Listeners -------------------- //

    /**
     * Handles the qr result format and call the presenter to verify
     * the data.
     *
     * @param format parsed out of the qr code
     * @param result parsed out of the qr code
     */
    private void onQrCodeScanned(BarcodeFormat format, String result) {
        // The format is ignored because the scanner is attached with QR_CODE as its only format.
        presenter.onMessage(result);
    }

    // -------------------- UI -------------------- //

    /**
     * Set's the toolbar related attributes.
     */
    private void setupToolbar() {
        // Set symbol title
        final Toolbar toolbar = binding.toolbar;
        toolbar.setTitle(R.string.threeDS_offlineAuth_screenTitle);

        // Apply toolbar settings to activity
        setSupportActionBar(toolbar);

        // action bar setup
        final ActionBar actionbar = getSupportActionBar();
        if (actionbar != null) {
            actionbar.setDisplayHomeAsUpEnabled(true);
        }
    }

    /**
     * Toggles visibility of the QR code image, its footer and the settings button.
     *
     * @param show whenever to show or hide the views.
     */
    private void setScannerVisible(boolean show) {
        // The QR image, its footer and the settings button all share one visibility; passing true
        // shows the settings button as well.
        final int visibility = show ? View.VISIBLE : View.GONE;
        binding.qrCodeImage.setVisibility(visibility);
        binding.qrCodeFooter.setVisibility(visibility);

        // settings button
        binding.goToSettings.setVisibility(visibility);
    }

    /**
     * Close's the loading screen.
     */
    private void hideLoading() {
        binding.progressOverlay.hide();
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }

    // -------------------- Callback Hooks -------------------- //

    @Override
    public void onSuccess() {
        // Show loading screen
        binding.progressOverlay.show();
    }

    @Override
    public void onError(ControlledException exception) {
        // The loading overlay shown by onSuccess is hidden before the error dialog, so the dialog
        // is not covered.
        hideLoading();

        // show error related with qr code
        AppErrorHandler.builderFactory().setUnknownErrorAction(this::showInvalidQrError)
            .build(this).handle(exception);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.binding = ActivityOfflineAuthQrScanBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
        ToolbarSetup.applyStatusBarPadding(binding.toolbar);
        setupToolbar();
        setupCancelButton();

        // Load offline presenter
        presenter = OfflineAuthPresenterLocator.createPresenter();
        presenter.create(this);

        // Setup QR scanner
        scanner = CameraQrScanner.attach(binding.scannerContentFrame, Collections.singletonList(BarcodeFormat.QR_CODE), this::onQrCodeScanned);
    }

    @Override
    public void onDestroy() {
        // Destroy ValueCallback presenter
        presenter.destroy();
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        // The camera is stopped while the screen is not in the foreground and restarted in
        // onResume.
        super.onPause();

        // Stop scanner
        scanner.stopScanning();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // camera permission request code
        if (requestCode == 1111) {
            // pass grant results to scanner
            scanner.onPermissionResult(permissions, grantResults);
            // show settings related views if the user denied the permission
            setScannerVisible(isPermissionDenied(grantResults));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // startScanning does nothing while the camera permission is missing, so calling it on
        // every resume is harmless.
        scanner.startScanning();
    }

    @Override
    public void onCancel() {
        hideLoading();
        finish();
    }
}
