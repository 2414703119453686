/*
 * Holds typed references to the views of an authentication-method selection section: a radio
 * group, a close button, a continue button, a description and a title, all under a
 * ConstraintLayout root. The static bind method looks up each child by id in a fixed order. It
 * builds the holder only if every child is found. Otherwise it turns the first absent id into its
 * resource name and throws it as a NullPointerException. There is no inflate method, so callers
 * pass a view that is already inflated, as CardRegistrationBinding does for its included section.
 */
package app.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.albedor.tpmw.threeds.registration.app.R;
import com.albedor.tpmw.ui.components.button.TpmwProgressButton;
import com.albedor.tpmw.core.app.presentation.radiogroup.TpmwRadioGroupView;

public final class AuthMethodSelectionsBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TpmwRadioGroupView authMethodSelections;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final TpmwProgressButton continueButton;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView title;

  /**
   * The constructor is private, so bind is the only way to get an instance, and every field it
   * receives has already been checked non-null there.
   */
  private AuthMethodSelectionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TpmwRadioGroupView authMethodSelections, @NonNull ImageButton closeButton,
      @NonNull TpmwProgressButton continueButton, @NonNull TextView description,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.authMethodSelections = authMethodSelections;
    this.closeButton = closeButton;
    this.continueButton = continueButton;
    this.description = description;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AuthMethodSelectionsBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id for the error message.
    int id;
    // The id variable is reassigned before each lookup, so after a break it names the first view
    // that was not found. For example, if closeButton is absent, the block exits with id equal to
    // R.id.closeButton and the radio group found earlier is discarded.
    missingId: {
      id = R.id.authMethodSelections;
      TpmwRadioGroupView authMethodSelections = ViewBindings.findChildViewById(rootView, id);
      if (authMethodSelections == null) {
        break missingId;
      }

      id = R.id.closeButton;
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.continueButton;
      TpmwProgressButton continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root that is not a ConstraintLayout fails
      // here with ClassCastException, not with the missing-view message.
      return new AuthMethodSelectionsBinding((ConstraintLayout) rootView, authMethodSelections,
          closeButton, continueButton, description, title);
    }
    // This is reached only through a break, and getResourceName gives the full package:type/entry
    // name of the failed id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
