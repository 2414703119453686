/*
 * Card image view that starts with a placeholder and its elevation, then loads an image through a
 * FlowFactory request once both a URL and a SizeClass are set. Loading is attempted whenever
 * setImage runs or the view is attached, and the request is destroyed on detach, so at most one
 * request is held at a time. A CardOutlineProvider built from the resource corner ratio is kept in
 * a field, and setCardOutlineProvider replaces it and also installs the given provider on the
 * view.
 */
package com.albedor.tpmw.card.app.presentation.image.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.ViewOutlineProvider;

import androidx.appcompat.widget.AppCompatImageView;

import auth.dialog.FlowFactory;
import callbacks.Callbacks;
import com.albedor.tpmw.card.app.R;
import ui.layout.SizeClass;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class TpmwCardImageView extends AppCompatImageView {
    private Logger logger = LoggerFactory.getLogger(TpmwCardImageView.class);

    private Callbacks.BaseCallback imageRequest;
    private String imageUrl;
    private SizeClass imageSource;

    private LoadCallback loadCallback = new LoadCallback();
    private ViewOutlineProvider outlineProvider;

    public TpmwCardImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TpmwCardImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        // Lets the view size follow the drawable's aspect ratio.
        setAdjustViewBounds(true);
        showPlaceholder();
        outlineProvider = new CardOutlineProvider(getCornerRadius());
    }

    private float getCornerRadius() {
        // A base and parent base of 1 return the resource fraction unchanged; it is used as corner
        // radius per unit of drawn width.
        return getResources().getFraction(R.fraction.tpmw_card_image_default_corner_radius_to_width_fraction, 1, 1);
    }

    private void loadImage() {
        if (imageUrl != null && imageSource != null) {
            // Destroys any earlier request before replacing it, so a new URL does not leave the
            // old request active.
            if (imageRequest != null) {
                releaseImage();
            }
            imageRequest = FlowFactory.create(imageUrl, imageSource);
            imageRequest.create(loadCallback);
            imageRequest.onFinished();
        }
    }

    private void releaseImage() {
        if (imageRequest != null) {
            imageRequest.destroy();
            imageRequest = null;
        }
    }

    private float getPlaceholderElevation() {
        return getResources().getDimension(R.dimen.tpmw_card_image_default_placeholder_elevation);
    }

    /**
     * Compares minimum dimensions, so a square drawable counts as portrait and the outline radius
     * is then taken from its height.
     */
    public boolean isPortraitDrawable() {
        Drawable drawable = getDrawable();
        return drawable != null && drawable.getMinimumWidth() <= drawable.getMinimumHeight();
    }

    /**
     * Sets the URL of the image to be loaded.
     */
    public void setImage(String imageUrl, SizeClass source) {
        this.imageUrl = imageUrl;
        this.imageSource = source;
        loadImage();
    }

    public void showPlaceholder() {
        setImageResource(R.drawable.tpmw_img_card_default_placeholder);
        setElevation(getPlaceholderElevation());
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        loadImage();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        releaseImage();
    }

    public void setCardOutlineProvider(ViewOutlineProvider cardOutlineProvider) {
        this.outlineProvider = cardOutlineProvider;
        setOutlineProvider(cardOutlineProvider);
    }

    private class LoadCallback implements Callbacks.Listener {
    }
}
