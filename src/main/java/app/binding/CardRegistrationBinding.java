/*
 * Builds the card registration screen from its layout and wires two children under a
 * ConstraintLayout root: an auth-method selection section and a card action view. The section is
 * found by its include id and handed to AuthMethodSelectionsBinding.bind. A view missing inside
 * the section therefore surfaces as that class's exception, naming its own id. Both inflate
 * overloads end in bind, which throws NullPointerException naming the first absent id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.albedor.tpmw.card.app.presentation.cardaction.TpmwCardActionView;
import com.albedor.tpmw.threeds.registration.app.R;

public final class CardRegistrationBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AuthMethodSelectionsBinding authSelection;

  @NonNull
  public final TpmwCardActionView cardActionView;

  private CardRegistrationBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull AuthMethodSelectionsBinding authSelection,
      @NonNull TpmwCardActionView cardActionView) {
    this.rootView = rootView;
    this.authSelection = authSelection;
    this.cardActionView = cardActionView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the same as the three-argument form with a null parent and no attachment, so the
    // returned root belongs to no container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching, so the call returns the inflated layout itself
    // rather than the parent. Attaching, when requested, is done separately with addView, and that
    // step needs a non-null parent.
    View root = inflater.inflate(R.layout.tpmw_activity_3ds_card_registration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardRegistrationBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id for the error message.
    int id;
    missingId: {
      View authSelection;
      // The section is located by its include id, authSelectionLayout, not by any id inside it.
      id = R.id.authSelectionLayout;
      authSelection = ViewBindings.findChildViewById(rootView, id);
      if (authSelection == null) {
        break missingId;
      }
      // The nested binding is built at once, before cardActionView is checked, so a view missing
      // inside the section throws before this method's own later lookup runs.
      AuthMethodSelectionsBinding binding_authSelection = AuthMethodSelectionsBinding.bind(authSelection);

      id = R.id.cardActionView;
      TpmwCardActionView cardActionView = ViewBindings.findChildViewById(rootView, id);
      if (cardActionView == null) {
        break missingId;
      }

      // The root is cast, so a root that is not a ConstraintLayout throws ClassCastException here.
      return new CardRegistrationBinding((ConstraintLayout) rootView, binding_authSelection,
          cardActionView);
    }
    // The id here is always the one whose lookup just failed, because only a break reaches this
    // line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
