/*
 * Draws a tinted QR-code overlay around a centred square and works out the area a barcode scanner
 * should use. Two rectangles come from the view's size: a fixed-size framing square, which places
 * the overlay drawable, and a scanning rectangle that is the view size clamped per orientation and
 * centred. Both are recomputed on size changes and by refreshRects. Drawing is skipped until the
 * framing square exists.
 */
package com.fensatia.sdk.authapp.qrcode;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import com.fensatia.authapp.sparkasse.R;

import me.dm7.barcodescanner.core.DisplayUtils;

public class ViewFinderView extends View {

    private final String tag = getClass().getSimpleName();

    /**
     * Null until the first size change or refreshRects call; onDraw draws nothing while it is
     * null.
     */
    private Rect framingRect;
    private Drawable qrCodeDrawable;
    private Rect scanningRect;

    public ViewFinderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void refreshRects() {
        computeScanningRect();
        computeFramingRect();

        invalidate();
    }

    public Rect getScanningRect() {
        return scanningRect;
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (framingRect == null) {
            return;
        }
        drawQrCode(canvas);
    }

    public void drawQrCode(Canvas canvas) {
        // The drawable is built once, on the first draw, so its bounds follow the framing square
        // at that moment and later recomputes do not move it. Each side extends half of
        // view_finder_width past the square: a 600px square with a 20px width gives a 620px box.
        if (qrCodeDrawable == null) {
            int indent = (int) (getResources().getDimension(R.dimen.view_finder_width) / 2);

            Rect qrRect = new Rect(framingRect.left - indent, framingRect.top - indent,
                    framingRect.right + indent, framingRect.bottom + indent);

            Resources resources = getResources();
            qrCodeDrawable = resources.getDrawable(R.drawable.qr_code);
            // SRC_ATOP tints only where the drawable already has pixels, keeping its shape and
            // transparency.
            qrCodeDrawable.setColorFilter(resources.getColor(R.color.primary), PorterDuff.Mode.SRC_ATOP);
            qrCodeDrawable.setBounds(qrRect);
        }

        qrCodeDrawable.draw(canvas);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        computeScanningRect();
        computeFramingRect();
    }

    public synchronized void computeFramingRect() {
        Point viewResolution = new Point(this.getWidth(), this.getHeight());
        int width = (int) getResources().getDimension(R.dimen.view_finder_size);
        // Centres a square of side view_finder_size. For example, a 1080x1920 view with a 600px
        // size gives offsets 240 and 660 and the rect (240, 660, 840, 1260). A view smaller than
        // the size gives negative offsets.
        int leftOffset = (viewResolution.x - width) / 2;
        int topOffset = (viewResolution.y - width) / 2;
        framingRect = new Rect(leftOffset, topOffset, width + leftOffset, width + topOffset);
    }

    public synchronized void computeScanningRect() {
        Context context = this.getContext();
        Point viewResolution = new Point(this.getWidth(), this.getHeight());
        int width;
        int height;

        // With scale 1, each side is the view's own side clamped: the width to 240..1080 and the
        // height to 240..1920 in portrait, swapped in landscape. A 1440x2560 portrait view gives
        // 1080x1920 with left 180 and top 320.
        if (DisplayUtils.getScreenOrientation(context) == Configuration.ORIENTATION_PORTRAIT) {
            width = clampDimension(1f, viewResolution.x, 240, 1080);
            height = clampDimension(1f, viewResolution.y, 240, 1920);
        } else {
            width = clampDimension(1f, viewResolution.x, 240, 1920);
            height = clampDimension(1f, viewResolution.y, 240, 1080);
        }

        int scanLeft = (viewResolution.x - width) / 2;
        int scanTop = (viewResolution.y - height) / 2;
        scanningRect = new Rect(scanLeft, scanTop, scanLeft + width, scanTop + height);
    }

    private static int clampDimension(float scale, int initialDimension,
                                      int minimumDimension, int maximumDimension) {
        // Truncates toward zero after scaling and then clamps, so 200 becomes 240, and 1440 with a
        // maximum of 1080 becomes 1080.
        int finalDimension = (int) (initialDimension * scale);

        if (finalDimension < minimumDimension) {
            return minimumDimension;
        }
        if (finalDimension > maximumDimension) {
            return maximumDimension;
        }
        return finalDimension;
    }
}
