package com.albedor.tpmw.threeds.auth.ui.presentation.registration.view;

import android.Manifest.permission;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;

import me.dm7.barcodescanner.zxing.ZXingScannerView;

import com.albedor.tpmw.threeds.auth.ui.R;

import java.util.List;

import theme.ThemeResolver;

/**
 * CameraQrScanner defines a view which allows scanning of QRcodes with
 * the QR scanner view. It adds the view & logic to the view root group
 * provided.
 */
public final class CameraQrScanner extends ZXingScannerView {

    /**
     * View context
     */
    private Context context;

    /**
     * Listener attached to view
     */
    private ScanListener listener;

    /**
     * Supported formats
     */
    private List formats;

    private CameraQrScanner(Context context) {
        super(context);
        this.context = context;
    }

    public static CameraQrScanner attach(ViewGroup group, List formats, ScanListener listener) {
        CameraQrScanner cameraQrScanner = new CameraQrScanner(group.getContext());
        cameraQrScanner.initScanner(listener, formats);
        // What is added to the group is the inner ZXingScannerView from initScanner, not this wrapper,
        // so this wrapper is never placed in the view tree.
        group.addView(cameraQrScanner.getScannerView());
        return cameraQrScanner;
    }

    private void requestCameraPermission() {
        // 1111 is the camera permission request code
        ActivityCompat.requestPermissions((Activity) context, new String[]{permission.CAMERA}, 1111);
    }

    private void configureScanner() {
        scannerView.setLaserEnabled(false);
        scannerView.setSquareViewFinder(true);
        scannerView.setMaskColor(context.getColor(R.color.qr_scanner_mask_color));
        scannerView.setBorderColor(ThemeResolver.resolveAttribute2(context, R.attr.tpmwColorPrimary));
        scannerView.setBorderCornerRadius(context.getResources().getInteger(R.integer.qr_scanner_border_corner_radius));
        scannerView.setBorderStrokeWidth(context.getResources().getInteger(R.integer.qr_scanner_border_stroke_width));
        scannerView.setBorderLineLength(context.getResources().getInteger(R.integer.qr_scanner_border_line_length));
    }

    /**
     * Hides scanner view.
     */
    private void hideScanner() {
        scannerView.setVisibility(View.GONE);
    }

    /**
     *  Init scanner view.
     *
     * @param cameraListener lister to camera events
     * @param formats supported formats
     */
    private void initScanner(ScanListener cameraListener, List formats) {
        listener = cameraListener;
        this.formats = formats;
        // The inner view is created here, so scannerView is null until initScanner runs; attach
        // always calls it before returning.
        scannerView = new ZXingScannerView(context);
        scannerView.setFormats(formats);
        scannerView.setAutoFocus(true);
        configureScanner();

        // handle permission request
        if (!hasCameraPermission()) {
            // The request is asynchronous, and scanning starts only once the host forwards the
            // result to onPermissionResult.
            requestCameraPermission();
        }
    }

    private boolean hasCameraPermission() {
        return ContextCompat.checkSelfPermission(context, permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Shows scanner view.
     */
    private void showScanner() {
        scannerView.setVisibility(View.VISIBLE);
    }

    /**
     * @return scannerView instance of {@link ZXingScannerView}
     */
    public ZXingScannerView getScannerView() {
        return scannerView;
    }

    /**
     * Handles scan results of the scanner view.
     */
    private ResultHandler resultHandler = new ResultHandler() {

        @Override
        public void handleResult(final Result result) {
            // post-delayed scanner reset, before the listener, which may stop scanning
            resetHandler.postDelayed(this::resumeScanning, 2000);

            // verify formats
            if (formats.contains(result.getBarcodeFormat())) {
                String concatenatedRows = result.getText();
                listener.onCodeScanned(result.getBarcodeFormat(), concatenatedRows);
            }
        }

        /**
         * Starts scanner when delayer triggered.
         */
        private void resumeScanning() {
            startScanning();
        }
    };

    /**
     * ZXingScannerView instance
     */
    private ZXingScannerView scannerView;

    /**
     * Handler for the delayed scanner reset
     */
    private final Handler resetHandler = new Handler();

    /**
     * On result of the camera permission request (ask) from user. When permission is granted
     * scanning is possible.
     *
     * @param permissions permissions related
     * @param grantResults result received from OS response
     */
    public void onPermissionResult(String[] permissions, int[] grantResults) {
        // check if request is granted and start scan, otherwise hide scanner view
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            showScanner();
            startScanning();
        } else {
            hideScanner();
            stopScanning();
        }
    }

    /**
     * Starts scanning. Assigns {@link ResultHandler} to camera
     * if permission is granted otherwise will not start.
     */
    public void startScanning() {
        // With no permission this call does nothing, so hosts may call it freely from onResume.
        if (hasCameraPermission()) {
            scannerView.startCamera();
            scannerView.setResultHandler(resultHandler);
        }
    }

    /**
     * Stops camera scanner.
     */
    public void stopScanning() {
        resetHandler.removeCallbacksAndMessages(null);
        scannerView.stopCamera();
    }

    /**
     * Scan listener interface. Connects code scan results to
     * corespondent classes.
     */
    public interface ScanListener {
        /**
         * Calls once code was scanned from camera.
         *
         * @param barcodeFormat scanned by the camera
         * @param result retrieved code
         */
        void onCodeScanned(BarcodeFormat barcodeFormat, String result);
    }
}
