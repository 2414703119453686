/*
 * Runs a QR scan in a given container and passes each decoded text to the listener. init must come
 * before scan, since scan uses the scanner that init attaches.
 */
package scanner;

import android.view.ViewGroup;

import com.albedor.tpmw.threeds.auth.ui.presentation.registration.view.CameraQrScanner;
import com.google.zxing.BarcodeFormat;

import java.util.Collections;

/**
 * Card scanner, written from its caller (ScanFragment). It stands in for the card scanning engine
 * (a device feature): the card number is read from a code in the camera image through the
 * project's camera scanner (CameraQrScanner on ZXing), in the view of the config's container.
 */
public class ScanPresenter {

    private ScanEvents.ScanListener listener;
    private CameraQrScanner scanner;
    /**
     * How many results are still awaited: a positive value counts down to zero, while zero or less
     * never stops the camera.
     */
    private int wanted;

    public void init(ScanEvents.ScanListener listener, ScanConfig config) {
        this.listener = listener;
        ViewGroup container = config.activity.findViewById(config.containerId);
        scanner = CameraQrScanner.attach(container, Collections.singletonList(BarcodeFormat.QR_CODE),
                (format, text) -> onScanned(text));
    }

    /**
     * Starts the camera for the given number of card numbers.
     */
    public void scan(int count) {
        wanted = count;
        scanner.startScanning();
    }

    private void onScanned(String text) {
        // Counts down only while positive. After scan(2), the first result leaves 1 and scanning
        // goes on, and the second leaves 0 and stops the camera. The result is passed on in either
        // case.
        if (wanted > 0 && --wanted == 0) {
            scanner.stopScanning();
        }
        listener.onResult(text);
    }
}
