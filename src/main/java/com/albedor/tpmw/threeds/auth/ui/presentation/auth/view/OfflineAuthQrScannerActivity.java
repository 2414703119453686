/*
 * Scans QR codes for offline authentication and passes each code read to a presenter, which
 * answers through startScanner, showError and finishOnError. onCreate inflates the view binding,
 * attaches the presenter, sets up the toolbar and creates a QrScannerView that accepts QR_CODE
 * only. The scanner is paused in onPause and resumed in onResume, and it handles permission
 * results forwarded from onRequestPermissionsResult. startScanner and stopScanner only start and
 * stop the scan animation held in the binding, not the scanner itself.
 */
package com.albedor.tpmw.threeds.auth.ui.presentation.auth.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.zxing.BarcodeFormat;
import com.albedor.tpmw.core.app.presentation.error.ErrorHandler;
import com.albedor.tpmw.core.app.presentation.error.ErrorUiHandler;
import com.albedor.tpmw.core.error.AppError;
import com.albedor.tpmw.threeds.auth.ui.R;
import com.albedor.tpmw.threeds.auth.ui.databinding.OfflineAuthQrScannerBinding;
import com.albedor.tpmw.threeds.auth.ui.mvp.offlineauth.OfflineAuthQrScannerPresenter;
import com.albedor.tpmw.threeds.auth.ui.mvp.offlineauth.OfflineAuthQrScannerView;
import com.albedor.tpmw.threeds.auth.ui.mvp.offlineauth.factory.OfflineAuthQrScannerPresenterFactory;
import com.albedor.tpmw.threeds.auth.ui.presentation.cardregistration.view.QrScannerView;

import java.util.Collections;

public class OfflineAuthQrScannerActivity extends AppCompatActivity
    implements OfflineAuthQrScannerView {

  private OfflineAuthQrScannerBinding binding;
  private OfflineAuthQrScannerPresenter presenter;
  private QrScannerView scanner;

  /**
   * Creates an intent to start the {@link OfflineAuthQrScannerActivity}.
   *
   * @param context the context from which the activity is called
   * @return an intent that starts the activity
   */
  public static Intent createIntent(final Context context) {
    // The intent carries no extras, so the screen needs no input from its caller.
    return new Intent(context, OfflineAuthQrScannerActivity.class);
  }

  @Override
  protected void onCreate(final Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    binding = OfflineAuthQrScannerBinding.inflate(LayoutInflater.from(this));
    setContentView(binding.getRoot());

    presenter = OfflineAuthQrScannerPresenterFactory.create();
    // The presenter is attached before the scanner exists, so a scan can only reach an attached
    // presenter.
    presenter.attachView(this);

    setUpToolbar();

    // The list of barcodes given to the callback is ignored, and only the decoded QR code reaches
    // the presenter.
    scanner = QrScannerView.create(binding.barcodeView,
        Collections.singletonList(BarcodeFormat.QR_CODE), (barcodes, qrCode) ->
            presenter.onQrCodeScanned(qrCode));
  }

  @Override
  public void showError(final AppError error) {
    // The animation is stopped so it does not keep running behind the error alert.
    stopScanner();

    final ErrorHandler.Builder errorHandlerBuilder = ErrorHandler.builder();
    // This handler shows the invalid-QR-code alert with the error's trace in place of the default
    // error handling.
    errorHandlerBuilder.withHandler(
        (uiHandler, errorObject) -> showInvalidQrCodeAlert(uiHandler, errorObject));
    errorHandlerBuilder.build(this).handle(error);
  }

  @Override
  public void startScanner() {
    binding.scanAnimation.start();
  }

  @Override
  public void finishOnError() {
    // The animation is stopped before finishing, as showError also does.
    stopScanner();
    finish();
  }

  @Override
  public void onDestroy() {
    presenter.detachView();
    super.onDestroy();
  }

  @Override
  protected void onPause() {
    super.onPause();
    // Pausing here and resuming in onResume keeps the scanner running only while the activity is
    // in the foreground.
    scanner.pause();
  }

  @Override
  public void onRequestPermissionsResult(final int requestCode,
                                         final String[] permissions,
                                         final int[] grantResults) {
    // Results for other request codes are ignored, and super is not called for them.
    if (requestCode == 1111) {
      // result of the scanner's own permission request
      scanner.handlePermissionResult(permissions, grantResults);
    }
  }

  @Override
  protected void onResume() {
    super.onResume();
    scanner.resume();
  }

  @Override
  public boolean onSupportNavigateUp() {
    finish();
    // Returning true tells the framework that Up was handled by closing the screen.
    return true;
  }

  private void showInvalidQrCodeAlert(final ErrorUiHandler uiHandler,
                                      final AppError errorObject) {
    // The trace is passed as the format argument of the description string, so it appears in the
    // alert text.
    final String errorTrace = errorObject.getTrace();

    uiHandler.getDialogs()
        .showMessage(getString(R.string.threeDS_offlineAuth_invalidQrCodeAlertTitle),
            getString(R.string.threeDS_offlineAuth_invalidQrCodeAlertDescription, errorTrace));
  }

  private void setUpToolbar() {
    final Toolbar toolbar = binding.toolbar;
    toolbar.setTitle(R.string.threeDS_offlineAuth_screenTitle);
    setSupportActionBar(toolbar);

    final ActionBar actionBar = getSupportActionBar();
    // getSupportActionBar() can return null, so the Up arrow is enabled only when an action bar
    // exists.
    if (actionBar != null) {
      actionBar.setDisplayHomeAsUpEnabled(true);
    }
  }

  private void stopScanner() {
    binding.scanAnimation.stop();
  }
}
