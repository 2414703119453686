/*
 * Gives typed access to the fragment_card_details_input layout: an app bar, a toolbar, title and
 * description text, a PanTextInputLayout for the card number and a TpmwProgressButton for
 * submitting, all under a FrameLayout root. inflate builds the tree unattached, optionally adds it
 * to the parent and hands it to bind. bind resolves the six children in a fixed order and throws
 * on the first one it cannot find.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.AppBarLayout;
import com.albedor.threeds.identification.app.R;
import com.albedor.tpmw.core.app.presentation.pan.PanTextInputLayout;
import com.albedor.tpmw.ui.components.button.TpmwProgressButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentCardDetailsInputBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final AppBarLayout appBarLayout;

  public final PanTextInputLayout cardNumberInput;

  public final TextView descriptionText;

  public final TpmwProgressButton submitButton;

  public final TextView titleText;

  public final Toolbar toolbar;

  private FragmentCardDetailsInputBinding(FrameLayout rootView,
      AppBarLayout appBarLayout, PanTextInputLayout cardNumberInput,
      TextView descriptionText, TpmwProgressButton submitButton,
      TextView titleText, Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.cardNumberInput = cardNumberInput;
    this.descriptionText = descriptionText;
    this.submitButton = submitButton;
    this.titleText = titleText;
    this.toolbar = toolbar;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static FragmentCardDetailsInputBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root, which bind casts to FrameLayout; when
    // attachToParent is true, the parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_card_details_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentCardDetailsInputBinding bind(View rootView) {
    // Kept outside the labeled block so that after a break it still names the failed lookup; when
    // several views are absent, the first one in this order is reported.
    int id;
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      // Several field names differ from their IDs: cardNumberInput comes from cardNumber,
      // descriptionText from description, submitButton from submitCard and titleText from title.
      id = R.id.cardNumber;
      PanTextInputLayout cardNumberInput = (PanTextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (cardNumberInput == null) {
        break missingId;
      }

      id = R.id.description;
      TextView descriptionText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.submitCard;
      TpmwProgressButton submitButton = (TpmwProgressButton) ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.title;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentCardDetailsInputBinding((FrameLayout) rootView, appBarLayout,
          cardNumberInput, descriptionText, submitButton, titleText, toolbar);
    }
    // The message carries the resource name in package:type/name form rather than the raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
