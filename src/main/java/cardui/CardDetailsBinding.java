/*
 * Holds typed references to the views of the card details screen, whose root must be a
 * CoordinatorLayout. inflate creates the layout detached, adds it to the parent only when asked,
 * and then hands the new root to bind. bind finds five required views in order and throws a
 * NullPointerException naming the first missing resource.
 */
package cardui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.albedor.tpmw.card.app.R;
import com.albedor.tpmw.card.app.presentation.image.view.TpmwCardImageView;

public final class CardDetailsBinding implements ViewBinding {

	public final AppBarLayout appBar;

	public final FrameLayout cardDetailsContainer;

	public final TpmwCardImageView cardImage;

	public final ProgressBar progressBar;

	public final Toolbar toolbar;

	private final CoordinatorLayout rootView;

	private CardDetailsBinding(CoordinatorLayout rootView, AppBarLayout appBar, FrameLayout cardDetailsContainer, TpmwCardImageView cardImage, ProgressBar progressBar, Toolbar toolbar) {
		this.rootView = rootView;
		this.appBar = appBar;
		this.cardDetailsContainer = cardDetailsContainer;
		this.cardImage = cardImage;
		this.progressBar = progressBar;
		this.toolbar = toolbar;
	}

	public CoordinatorLayout getRoot() {
		return this.rootView;
	}

	public static CardDetailsBinding inflate(LayoutInflater inflater) {
		// With a null parent there is nothing to attach to and no parent layout params are
		// applied.
		return inflate(inflater, (ViewGroup) null, false);
	}

	public static CardDetailsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
		// attachToRoot is always false here; attaching is done separately below through addView,
		// while a non-null parent still supplies layout params.
		View root = inflater.inflate(R.layout.tpmw_activity_card_details, parent, false);
		if (attachToParent) {
			// parent must be non-null whenever attachToParent is true.
			parent.addView(root);
		}

		return bind(root);
	}

	public static CardDetailsBinding bind(View rootView) {
		// The appBar field is looked up under R.id.appBarLayout; likewise progressBar comes from
		// R.id.progress below.
		int id = R.id.appBarLayout;
		AppBarLayout appBar = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
		if (appBar != null) {
			id = R.id.cardDetailsContainer;
			FrameLayout cardDetailsContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
			if (cardDetailsContainer != null) {
				id = R.id.cardImage;
				TpmwCardImageView cardImage = (TpmwCardImageView) ViewBindings.findChildViewById(rootView, id);
				if (cardImage != null) {
					id = R.id.progress;
					ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
					if (progressBar != null) {
						id = R.id.toolbar;
						Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
						if (toolbar != null) {
							// Casting the root throws ClassCastException if the layout root is not
							// a CoordinatorLayout.
							return new CardDetailsBinding((CoordinatorLayout) rootView, appBar, cardDetailsContainer, cardImage, progressBar, toolbar);
						}
					}
				}
			}
		}

		// id still holds the ID of the first lookup that returned null.
		String resourceName = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
	}
}
