/*
 * Drives CameraQrScanner under Robolectric with no device camera. openScanner attaches the scanner
 * to a fresh activity that has the camera permission and a registered back camera, starts it, and
 * lays out its ZXingScannerView at WIDTH x HEIGHT. show draws a ZXing QR code into a synthetic
 * NV21 preview frame and passes it to the view's preview callback. Decoded texts are collected
 * through the listener given to attach, so each test checks exactly which scans reached it. The
 * second test uses the main looper's virtual clock, advanced with idleFor, to pass the time at
 * which the scanner's delayed reset falls due.
 */
package com.albedor.tpmw.threeds.auth.ui.presentation.registration.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.graphics.Rect;
import android.hardware.Camera;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import me.dm7.barcodescanner.zxing.ZXingScannerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowCamera;

@RunWith(RobolectricTestRunner.class)
public class CameraQrScannerTest {

    /**
     * This size is used both for laying out the view and for the synthetic frame, so the framing
     * rect and the drawn code share one coordinate space.
     */
    private static final int WIDTH = 640;
    private static final int HEIGHT = 480;

    @Test
    public void theCodeInTheCameraImageReachesTheListener() throws Exception {
        List<String> scanned = new ArrayList<>();
        CameraQrScanner scanner = openScanner(scanned);

        show(scanner, "PAIR-123456");

        // Comparing with a singleton list also proves that one frame was reported exactly once.
        assertEquals(Collections.singletonList("PAIR-123456"), scanned);
        scanner.stopScanning();
    }

    @Test
    public void aScannerStoppedSoonAfterAScanStaysStopped() throws Exception {
        List<String> scanned = new ArrayList<>();
        CameraQrScanner scanner = openScanner(scanned);
        show(scanner, "PAIR-123456");

        // The host stops scanning (as on pause) before the two-second reset is due.
        scanner.stopScanning();
        // Three seconds of virtual time run every task delayed on the main looper by up to that
        // long, so any pending restart has fired before the second frame arrives.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        show(scanner, "PAIR-654321");

        // Only the first text is expected: the frame shown after stopScanning must not reach the
        // listener.
        assertEquals(Collections.singletonList("PAIR-123456"), scanned);
    }

    /** A scanner for QR codes on the back camera, started and laid out at WIDTH x HEIGHT. */
    private static CameraQrScanner openScanner(List<String> scanned) throws Exception {
        // setup() takes the activity through create, start and resume, so a live window exists for
        // the view group.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        // This registers camera id 0 as back-facing with ShadowCamera, so the scanner has a back
        // camera to find and Camera.open(0) in CameraStandIn succeeds.
        ShadowCamera.addCameraInfo(0, back);
        FrameLayout group = new FrameLayout(activity);
        activity.setContentView(group);

        CameraQrScanner scanner = CameraQrScanner.attach(group,
                Collections.singletonList(BarcodeFormat.QR_CODE), (format, text) -> scanned.add(text));
        scanner.startScanning();
        ZXingScannerView view = scanner.getScannerView();
        // The camera opens on the scanner's own thread, which then lays out the preview on the main looper.
        for (int i = 0; i < 200 && view.getChildCount() == 0; i++) {
            // The loop runs at most 200 rounds of 10 ms, about two seconds in all. Each round
            // idles the main looper so posted layout work runs, and the loop stops early once the
            // view has a child.
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Measuring with EXACTLY specs and then laying out gives the view the same WIDTH x HEIGHT
        // as the frames that show will hand it.
        view.measure(View.MeasureSpec.makeMeasureSpec(WIDTH, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(HEIGHT, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, WIDTH, HEIGHT);
        return scanner;
    }

    /** Hands the scanner a camera frame showing the QR code of the text. */
    private static void show(CameraQrScanner scanner, String text) throws Exception {
        ZXingScannerView view = scanner.getScannerView();
        // The framing rect is asked for in preview coordinates of the same size, so CameraStandIn
        // centres the code where the scanner looks.
        new CameraStandIn(WIDTH, HEIGHT).show(view, qrCode(text), view.getFramingRectInPreview(WIDTH, HEIGHT));
        // Idling the main looper lets any result posted back to it reach the listener before the
        // caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static BitMatrix qrCode(String text) throws Exception {
        // The matrix is 200x200 pixels, including QRCodeWriter's default quiet-zone margin, so it
        // fits inside a 640x480 frame once centred.
        return new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 200, 200);
    }

    /**
     * Stands in for the device camera: a preview frame (NV21) of the given size whose luminance
     * shows the image centred in the viewfinder, handed to the scanner's preview callback.
     */
    public static final class CameraStandIn {
        private final int width;
        private final int height;

        public CameraStandIn(int width, int height) {
            this.width = width;
            this.height = height;
        }

        public void show(Camera.PreviewCallback callback, BitMatrix image, Rect finder) {
            // NV21 is a full-size luminance plane followed by a half-size interleaved chroma
            // plane: 640*480 = 307200 luma bytes plus 153600 chroma bytes, 460800 in all.
            byte[] frame = new byte[width * height * 3 / 2];
            // Every luma byte starts at 0xff (white), so only the code's dark modules come out
            // black.
            Arrays.fill(frame, (byte) 0xff);
            // Chroma at 128 is neutral, which leaves a pure grey-scale picture.
            Arrays.fill(frame, width * height, frame.length, (byte) 128);
            // This is the top-left corner that centres the image on the finder. For example, a
            // finder centred at (320, 240) and a 200-pixel image give (220, 140).
            int left = finder.centerX() - image.getWidth() / 2;
            int top = finder.centerY() - image.getHeight() / 2;
            for (int y = 0; y < image.getHeight(); y++) {
                for (int x = 0; x < image.getWidth(); x++) {
                    if (image.get(x, y)) {
                        // This is a row-major index into the luma plane with no bounds check, so
                        // the centred image must lie wholly inside the frame.
                        frame[(top + y) * width + left + x] = 0;
                    }
                }
            }
            // This opens the camera registered in openScanner and sets the preview size, so the
            // callback can read the byte array as width x height.
            Camera camera = Camera.open(0);
            Camera.Parameters parameters = camera.getParameters();
            parameters.setPreviewSize(width, height);
            camera.setParameters(parameters);
            camera.setPreviewCallback(callback);
            // ShadowCamera calls the registered callback's onPreviewFrame directly, on this
            // thread, with the frame.
            shadowOf(camera).invokePreviewCallback(frame);
            camera.release();
        }
    }
}
