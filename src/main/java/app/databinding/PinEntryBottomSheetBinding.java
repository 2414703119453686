/*
 * Binds the PIN entry bottom sheet layout: title and description text, a text input field inside
 * its icon layout, and cancel and confirm buttons. Both inflate overloads build a detached root
 * first and pass it to bind. bind verifies all six children before returning, so every public
 * field of a returned binding is non-null.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.albedor.tpmw.core.app.presentation.R;
import com.albedor.tpmw.ui.components.button.TpmwProgressButton;
import com.albedor.tpmw.ui.components.input.IconTextInputLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PinEntryBottomSheetBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final MaterialButton cancelButton;

  public final TpmwProgressButton confirmButton;

  public final TextView description;

  public final TextInputEditText pinEditText;

  public final IconTextInputLayout pinIconTextLayout;

  public final TextView title;

  private PinEntryBottomSheetBinding(ConstraintLayout rootView,
      MaterialButton cancelButton, TpmwProgressButton confirmButton,
      TextView description, TextInputEditText pinEditText,
      IconTextInputLayout pinIconTextLayout, TextView title) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.description = description;
    this.pinEditText = pinEditText;
    this.pinIconTextLayout = pinIconTextLayout;
    this.title = title;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attachment. With no parent the inflater cannot build layout
   * params, so the root's layout_ attributes take effect only once the caller adds it somewhere.
   */
  public static PinEntryBottomSheetBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only while attachToParent is false; otherwise addView is called on it.
   */
  public static PinEntryBottomSheetBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tpmw_layout_pin_entry_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Children are checked in the order cancel, confirm, description, pin field, pin layout, title,
   * and the first null stops the sequence. For example, with both pin views absent the error names
   * pinEditText. The ConstraintLayout cast runs only when all six are found.
   */
  public static PinEntryBottomSheetBinding bind(View rootView) {
    // Each required child is looked up in turn; on a miss, id holds the one not found.
    int id;
    missingId: {
      id = R.id.cancelButton;
      MaterialButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.confirmButton;
      TpmwProgressButton confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.pinEditText;
      TextInputEditText pinEditText = ViewBindings.findChildViewById(rootView, id);
      if (pinEditText == null) {
        break missingId;
      }

      id = R.id.pinIconTextLayout;
      IconTextInputLayout pinIconTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (pinIconTextLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new PinEntryBottomSheetBinding((ConstraintLayout) rootView, cancelButton,
          confirmButton, description, pinEditText, pinIconTextLayout, title);
    }
    // Converts the int id to its resource name so the exception says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
