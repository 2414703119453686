/*
 * Exposes the views of a credentials input screen as final public fields: a close button, title
 * and description texts, a text input layout with its edit text, a scroll view and a submit
 * button. A subclass finds them in its layout and passes them to the protected constructor.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.albedor.tpmw.ui.components.button.TpmwProgressButton;
import com.albedor.tpmw.ui.components.input.IconTextInputLayout;

public abstract class CredentialsInputBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final TpmwProgressButton submitButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final IconTextInputLayout inputLayout;

  @NonNull
  public final TextInputEditText inputEditText;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView descriptionText;

  /**
   * titleText and descriptionText are both TextView, so passing them in swapped positions compiles
   * but binds each text to the other field.
   */
  protected CredentialsInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton closeButton, TpmwProgressButton submitButton, TextView titleText,
      IconTextInputLayout inputLayout, TextInputEditText inputEditText, ScrollView scrollView,
      TextView descriptionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.submitButton = submitButton;
    this.titleText = titleText;
    this.inputLayout = inputLayout;
    this.inputEditText = inputEditText;
    this.scrollView = scrollView;
    this.descriptionText = descriptionText;
  }
}
