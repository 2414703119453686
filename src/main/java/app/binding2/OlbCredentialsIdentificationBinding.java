package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.albedor.threeds.identification.app.R;
import com.albedor.tpmw.ui.components.button.TpmwProgressButton;
import com.albedor.tpmw.ui.components.input.IconTextInputLayout;

/**
 * Binds the fragment_olb_credentials_identification layout (the credentials step's screen), written
 * from LoginFragment's reads.
 */
public final class OlbCredentialsIdentificationBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final Toolbar toolbar;

  public final IconTextInputLayout usernameInputLayout;

  public final TextInputEditText usernameEditText;

  public final IconTextInputLayout pinInputLayout;

  public final TextInputEditText pinEditText;

  public final TpmwProgressButton submitButton;

  public final View alternativeSection;

  public final TextView alternativeDescription;

  public final Button alternativeButton;

  private OlbCredentialsIdentificationBinding(LinearLayout rootView) {
    this.rootView = rootView;
    this.toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
    this.usernameInputLayout = ViewBindings.findChildViewById(rootView, R.id.usernameInputLayout);
    this.usernameEditText = ViewBindings.findChildViewById(rootView, R.id.usernameEditText);
    this.pinInputLayout = ViewBindings.findChildViewById(rootView, R.id.pinInputLayout);
    this.pinEditText = ViewBindings.findChildViewById(rootView, R.id.pinEditText);
    this.submitButton = ViewBindings.findChildViewById(rootView, R.id.submitButton);
    this.alternativeSection = ViewBindings.findChildViewById(rootView, R.id.alternativeSection);
    this.alternativeDescription = ViewBindings.findChildViewById(rootView, R.id.alternativeDescription);
    this.alternativeButton = ViewBindings.findChildViewById(rootView, R.id.alternativeButton);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static OlbCredentialsIdentificationBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_olb_credentials_identification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return new OlbCredentialsIdentificationBinding((LinearLayout) root);
  }
}
