/*
 * Holds typed references to every view in the card action layout, found by ID under one root view.
 * inflate inflates the layout into a required parent and then binds against that parent, so the
 * parent becomes the root that getRoot returns. bind looks up the thirteen required views in a
 * fixed order and stops at the first one that is absent, throwing a NullPointerException that
 * names that view's resource. A binding is only constructed once all thirteen lookups succeed, so
 * none of its public fields is ever null.
 */
package cardui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.albedor.tpmw.card.app.R;
import com.albedor.tpmw.card.app.presentation.image.view.TpmwCardImageView;
import com.albedor.tpmw.core.app.presentation.elevatedframelayout.ElevatedFrameLayout;
import com.albedor.tpmw.core.app.presentation.progress.TextProgressView;
import com.albedor.tpmw.ui.components.button.TpmwProgressButton;

public final class CardActionBinding implements ViewBinding {

	public final TpmwProgressButton actionButton;

	public final TextView additionalActionButton;

	public final ElevatedFrameLayout buttonContainer;

	public final TpmwCardImageView cardImage;

	public final AppCompatTextView cardName;

	public final ImageButton closeButton;

	public final TextView description;

	public final TextView errorIdentifier;

	public final ImageView headerBackground;

	public final TextView headline;

	public final TextProgressView progress;

	public final NestedScrollView scrollView;

	public final MaterialButton secondaryTextButton;

	/**
	 * When the binding comes from inflate, this is the parent passed in, not a view created by
	 * inflation.
	 */
	private final View rootView;

	private CardActionBinding(View rootView, TpmwProgressButton actionButton, TextView additionalActionButton, ElevatedFrameLayout buttonContainer, TpmwCardImageView cardImage, AppCompatTextView cardName, ImageButton closeButton, TextView description, TextView errorIdentifier, ImageView headerBackground, TextView headline, TextProgressView progress, NestedScrollView scrollView, MaterialButton secondaryTextButton) {
		this.rootView = rootView;
		this.actionButton = actionButton;
		this.additionalActionButton = additionalActionButton;
		this.buttonContainer = buttonContainer;
		this.cardImage = cardImage;
		this.cardName = cardName;
		this.closeButton = closeButton;
		this.description = description;
		this.errorIdentifier = errorIdentifier;
		this.headerBackground = headerBackground;
		this.headline = headline;
		this.progress = progress;
		this.scrollView = scrollView;
		this.secondaryTextButton = secondaryTextButton;
	}

	/**
	 * Unlike bindings with an attachToParent flag, this one always attaches, so a null parent is
	 * rejected at once with a NullPointerException whose message is "parent".
	 */
	public static CardActionBinding inflate(LayoutInflater inflater, ViewGroup parentNullable) {
		if (parentNullable == null) {
			throw new NullPointerException("parent");
		} else {
			// With a non-null root, LayoutInflater.inflate(int, ViewGroup) attaches the inflated
			// views to that root.
			inflater.inflate(R.layout.tpmw_view_card_action, parentNullable);
			// Binding against the parent means the lookups search all of the parent's descendants,
			// including any children it held before inflation.
			return CardActionBinding.bind(parentNullable);
		}
	}

	public static CardActionBinding bind(View rootView) {
		// id is overwritten just before each lookup, so when a lookup fails it still holds the ID
		// that was missing. For example, if every view up to closeButton is found but closeButton
		// is absent, the loop of checks falls through with id equal to R.id.closeButton, and the
		// exception names that resource.
		int id = R.id.actionButton;
		// Each result is cast to the field's type, so a view that has the right ID but the wrong
		// class throws ClassCastException here instead of the missing-view exception.
		TpmwProgressButton actionButton = (TpmwProgressButton) ViewBindings.findChildViewById(rootView, id);
		if (actionButton != null) {
			id = R.id.additionalActionButton;
			TextView additionalActionButton = (TextView) ViewBindings.findChildViewById(rootView, id);
			if (additionalActionButton != null) {
				id = R.id.buttonContainer;
				ElevatedFrameLayout buttonContainer = (ElevatedFrameLayout) ViewBindings.findChildViewById(rootView, id);
				if (buttonContainer != null) {
					id = R.id.cardImage;
					TpmwCardImageView cardImage = (TpmwCardImageView) ViewBindings.findChildViewById(rootView, id);
					if (cardImage != null) {
						id = R.id.cardName;
						AppCompatTextView cardName = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
						if (cardName != null) {
							id = R.id.closeButton;
							ImageButton closeButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
							if (closeButton != null) {
								id = R.id.description;
								TextView description = (TextView) ViewBindings.findChildViewById(rootView, id);
								if (description != null) {
									id = R.id.errorIdentifier;
									TextView errorIdentifier = (TextView) ViewBindings.findChildViewById(rootView, id);
									if (errorIdentifier != null) {
										id = R.id.headerBackground;
										ImageView headerBackground = (ImageView) ViewBindings.findChildViewById(rootView, id);
										if (headerBackground != null) {
											id = R.id.headline;
											TextView headline = (TextView) ViewBindings.findChildViewById(rootView, id);
											if (headline != null) {
												id = R.id.progress;
												TextProgressView progress = (TextProgressView) ViewBindings.findChildViewById(rootView, id);
												if (progress != null) {
													id = R.id.scrollView;
													NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
													if (scrollView != null) {
														id = R.id.secondaryTextButton;
														MaterialButton secondaryTextButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
														if (secondaryTextButton != null) {
															// This is reached only when every lookup above
															// returned non-null.
															return new CardActionBinding(rootView, actionButton, additionalActionButton, buttonContainer, cardImage, cardName, closeButton, description, errorIdentifier, headerBackground, headline, progress, scrollView, secondaryTextButton);
														}
													}
												}
											}
										}
									}
								}
							}
						}
					}

				}
			}
		}
		// Reached from whichever check failed first. rootView.getResources() turns the remaining
		// id into its resource name for the message.
		throw new NullPointerException("Missing required view with ID: "+ rootView.getResources().getResourceName(id));
	}

	/**
	 * Returns the root given to bind; after inflate, that is the parent view.
	 */
	public View getRoot() {
		return this.rootView;
	}
}
