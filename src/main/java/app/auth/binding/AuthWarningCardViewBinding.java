/*
 * Binds a card layout's root and three child views to typed fields. inflate inflates the layout
 * and passes the result to bind. bind looks up container, icon and message in that order, throws
 * with the resource name of the first one missing, and otherwise reuses the root itself as
 * warningCardView.
 */
package app.auth.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.albedor.tpmw.threeds.auth.ui.R;

public final class AuthWarningCardViewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView message;

  /**
   * Refers to the same CardView object as rootView, so it is a public handle on the root.
   */
  @NonNull
  public final CardView warningCardView;

  private AuthWarningCardViewBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout container, @NonNull ImageView icon, @NonNull TextView message,
      @NonNull CardView warningCardView) {
    this.rootView = rootView;
    this.container = container;
    this.icon = icon;
    this.message = message;
    this.warningCardView = warningCardView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * There is no single-argument overload here, so every caller must choose a parent and an attach
   * flag.
   */
  @NonNull
  public static AuthWarningCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false, so the parent only supplies layout params; with attachToParent
    // true, a null parent throws at addView.
    View root = inflater.inflate(R.layout.tpmw_layout_auth_warning_card_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuthWarningCardViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      // The root is taken directly instead of being looked up among its children; this cast and
      // the one below throw ClassCastException if the root is not a CardView.
      CardView warningCardView = (CardView) rootView;

      return new AuthWarningCardViewBinding((CardView) rootView, container, icon, message,
          warningCardView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
