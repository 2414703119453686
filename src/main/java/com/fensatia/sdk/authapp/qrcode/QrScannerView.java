/*
 * Builds its button column in code, laying it along the bottom edge over the camera preview; which
 * buttons appear depends on the code kind given at creation.
 */
package com.fensatia.sdk.authapp.qrcode;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.fensatia.authapp.sparkasse.R;

import me.dm7.barcodescanner.zxing.ZXingScannerView;

/**
 * The camera scanner with the app's buttons over it: the FAQ, and for signup codes entering the
 * code by hand.
 */
public class QrScannerView extends ZXingScannerView {

    private final LinearLayout buttons;

    private QrScannerView(Context context, QrCodeHandler.QrType type) {
        super(context);
        buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.VERTICAL);
        // Only signup codes can be typed in, so OFFLINE_AUTH gets just the FAQ button; for SIGNUP
        // the add-card button sits above it.
        if (type == QrCodeHandler.QrType.SIGNUP) {
            buttons.addView(button(context, R.id.enter_code, R.string.add_card));
        }
        buttons.addView(button(context, R.id.faq, R.string.faqs));
        addView(buttons, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    }

    public static QrScannerView create(Context context, QrCodeHandler.QrType type) {
        return new QrScannerView(context, type);
    }

    /** The buttons' container, which the fragment's bindings read. */
    public View getViewToBind() {
        return buttons;
    }

    private static Button button(Context context, int id, int text) {
        Button button = new Button(context);
        // The ids let the fragment's bindings find each button inside the container.
        button.setId(id);
        button.setText(text);
        return button;
    }
}
