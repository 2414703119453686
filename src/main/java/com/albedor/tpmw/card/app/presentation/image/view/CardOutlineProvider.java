/*
 * Builds a rounded-rectangle outline for a TpmwCardImageView that matches the area its drawable
 * covers after image-matrix scaling, centred in the view. The corner radius is a fixed ratio of
 * the drawn width, or of the drawn height for portrait drawables, so the rounding scales with the
 * image.
 */
package com.albedor.tpmw.card.app.presentation.image.view;

import android.graphics.Matrix;
import android.graphics.Outline;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewOutlineProvider;

class CardOutlineProvider extends ViewOutlineProvider {

    private final float cornerRadiusRatio;

    CardOutlineProvider(float cornerRadiusRatio) {
        this.cornerRadiusRatio = cornerRadiusRatio;
    }

    @Override
    public void getOutline(View view, Outline outline) {
        if (view instanceof TpmwCardImageView) {
            TpmwCardImageView cardImageView = (TpmwCardImageView) view;
            Drawable drawable = cardImageView.getDrawable();
            if (drawable != null) {
                // Reads the matrix scale entries so width and height are the on-screen size, e.g.
                // 200x100 intrinsic at scale 1.5 gives 300x150.
                float[] f = new float[9];
                cardImageView.getImageMatrix().getValues(f);
                float scaleX = f[Matrix.MSCALE_X];
                float scaleY = f[Matrix.MSCALE_Y];
                float width = drawable.getIntrinsicWidth() * scaleX;
                float height = drawable.getIntrinsicHeight() * scaleY;

                float cornerRadius = cornerRadiusRatio * width;
                if (cardImageView.isPortraitDrawable()) {
                    cornerRadius = cornerRadiusRatio * height;
                }

                // The outline is set only when the scaled image fits inside the view; otherwise
                // the outline passed in is left untouched.
                if (cardImageView.getWidth() >= width && cardImageView.getHeight() >= height) {
                    // With a 400x300 view and a 300x150 image, dx is 50, dy is 75 and the
                    // rectangle runs from 50,75 to 350,225.
                    int dx = (int) (cardImageView.getWidth() - width) / 2;
                    int dy = (int) (cardImageView.getHeight() - height) / 2;
                    outline.setRoundRect(dx, dy, (int) (width + dx), (int) (height + dy), cornerRadius);
                }
            }
        }
    }
}
