/*
 * Inflates the OTP step's layout and holds a typed reference to each child view the screen uses.
 * The private constructor means static inflate is the only way in: it inflates, optionally
 * attaches, then lets the constructor resolve every field once. All fields are final, so the
 * references stay fixed for the binding's life.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.albedor.threeds.identification.app.R;
import com.albedor.tpmw.ui.components.button.TpmwProgressButton;
import com.albedor.tpmw.ui.components.input.IconTextInputLayout;

/**
 * Binds the otp_fragment layout (the OTP step's screen), written from OtpFragment's reads.
 */
public final class OtpFragmentBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final Toolbar toolbar;

  public final TextView titleText;

  public final TextView descriptionText;

  public final ProgressBar loadingView;

  public final IconTextInputLayout otpInputLayout;

  public final TextInputEditText otpInput;

  public final TpmwProgressButton submitButton;

  public final TextView cancelButton;

  /**
   * ViewBindings.findChildViewById searches the root's children and their subtrees but not the
   * root itself, and returns null for an absent id. No field is checked, so a view missing from
   * the layout leaves its field null.
   */
  private OtpFragmentBinding(LinearLayout rootView) {
    this.rootView = rootView;
    this.toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
    this.titleText = ViewBindings.findChildViewById(rootView, R.id.titleText);
    this.descriptionText = ViewBindings.findChildViewById(rootView, R.id.descriptionText);
    this.loadingView = ViewBindings.findChildViewById(rootView, R.id.loadingView);
    this.otpInputLayout = ViewBindings.findChildViewById(rootView, R.id.otpInputLayout);
    this.otpInput = ViewBindings.findChildViewById(rootView, R.id.otpInput);
    this.submitButton = ViewBindings.findChildViewById(rootView, R.id.submitButton);
    this.cancelButton = ViewBindings.findChildViewById(rootView, R.id.cancelButton);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static OtpFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // A non-null parent still supplies layout params here even though attachToRoot is false. The
    // root is added by hand only on request, so attachToParent true needs a non-null parent. The
    // cast fails unless the layout's root is a LinearLayout.
    View root = inflater.inflate(R.layout.otp_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return new OtpFragmentBinding((LinearLayout) root);
  }
}
