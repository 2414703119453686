package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * Binds the fragment_mtan_confirmation layout (the mTAN and security question step), written from
 * TanFragment's reads.
 */
public final class MtanConfirmationBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final Toolbar toolbar;

  public final TextView questionTitle;

  public final IconTextInputLayout tanNumberLayout;

  public final TextInputEditText tanNumberEditText;

  public final IconTextInputLayout answerLayout;

  public final TextInputEditText answerEditText;

  public final TpmwProgressButton submitButton;

  public final TextView registerCardBtn;

  private MtanConfirmationBinding(LinearLayout rootView) {
    this.rootView = rootView;
    this.toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
    this.questionTitle = ViewBindings.findChildViewById(rootView, R.id.questionTitle);
    this.tanNumberLayout = ViewBindings.findChildViewById(rootView, R.id.tanNumberLayout);
    this.tanNumberEditText = ViewBindings.findChildViewById(rootView, R.id.tanNumberEditText);
    this.answerLayout = ViewBindings.findChildViewById(rootView, R.id.answerLayout);
    this.answerEditText = ViewBindings.findChildViewById(rootView, R.id.answerEditText);
    this.submitButton = ViewBindings.findChildViewById(rootView, R.id.submitButton);
    this.registerCardBtn = ViewBindings.findChildViewById(rootView, R.id.registerCardBtn);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static MtanConfirmationBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_mtan_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return new MtanConfirmationBinding((LinearLayout) root);
  }
}
