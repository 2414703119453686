/*
 * Extends the card image view so that setting an image URL also starts a load from
 * ImageLoaderFactory, tied to the view's window attachment. setImage stores the URL and loads it,
 * attaching to a window loads the stored URL again, and detaching unsubscribes and drops the
 * request. Only one request is held at a time, because each new load cancels the previous one
 * first.
 */
package com.albedor.tpmw.card.app.presentation.image.view;

import android.content.Context;
import android.util.AttributeSet;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import imageloader.ImageLoaderFactory;

/**
 * Image view that displays the state of a card.
 */
public class TpmwCardStateImageView extends TpmwCardImageView {
    
	private final Logger log = LoggerFactory.getLogger(getClass());

	/**
	 * Holds only the URL; it is the object the subscription is given as its view.
	 */
	private final class ImageUrlHolder {

		private final String url;

		private ImageUrlHolder(String url) {
			this.url = url;
		}
	}

	private imagesubscription.ImageSubscription imageRequest;
	private String imageUrl;
	
	public TpmwCardStateImageView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}
	
	public TpmwCardStateImageView(Context context, AttributeSet attrs, int defStyle) {
	    super(context, attrs, defStyle);
	}
	
	// ------------------------------------------------------------------------------------------------------------
	// Image loading
	// ------------------------------------------------------------------------------------------------------------
	
	private void loadImage() {
		// Nothing loads until setImage has supplied a URL, so attaching to a window before that
		// has no effect.
		if (imageUrl != null) {
			if (imageRequest != null) {
				cancelImageLoad();
			}
			imageRequest = ImageLoaderFactory.create(imageUrl);
			imageRequest.attachView(new ImageUrlHolder(imageUrl));
			imageRequest.start();
		}
	}

	private void cancelImageLoad() {
		if (imageRequest != null) {
			imageRequest.unsubscribe();
			imageRequest = null;
		}
	}

	// ------------------------------------------------------------------------------------------------------------
	// Overridden methods
	// ------------------------------------------------------------------------------------------------------------

	@Override
	public void setImage(String url, ui.layout.SizeClass source) {
		super.setImage(url, source);
		imageUrl = url;
		loadImage();
	}
	
	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		loadImage();
	}
	
	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		// The URL is kept on detach, so a later reattach starts a fresh load for the same image.
		cancelImageLoad();
	}
	
}
