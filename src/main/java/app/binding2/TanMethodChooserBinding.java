/*
 * Inflates the TAN method step's layout and exposes its toolbar, texts, progress bar, radio group
 * and continue button as final fields. Static inflate is the sole entry point; the private
 * constructor resolves each reference once.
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

import com.albedor.threeds.identification.app.R;
import com.albedor.tpmw.core.app.presentation.radiogroup.TpmwRadioGroupView;
import com.albedor.tpmw.ui.components.button.TpmwProgressButton;

/**
 * Binds the fragment_tan_method_chooser layout (the TAN method step's screen), written from
 * TanMethodFragment's reads.
 */
public final class TanMethodChooserBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final Toolbar toolbar;

  public final TextView title;

  public final TextView description;

  public final ProgressBar progressBar;

  public final TpmwRadioGroupView radioGroup;

  public final TpmwProgressButton continueButton;

  /**
   * Lookups search below the root only and yield null for an id the layout lacks. They are not
   * checked, so each field may be null.
   */
  private TanMethodChooserBinding(LinearLayout rootView) {
    this.rootView = rootView;
    this.toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
    this.title = ViewBindings.findChildViewById(rootView, R.id.title);
    this.description = ViewBindings.findChildViewById(rootView, R.id.description);
    this.progressBar = ViewBindings.findChildViewById(rootView, R.id.progressBar);
    this.radioGroup = ViewBindings.findChildViewById(rootView, R.id.radioGroup);
    this.continueButton = ViewBindings.findChildViewById(rootView, R.id.continueButton);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static TanMethodChooserBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching borrows its layout params. Adding happens
    // separately and only on request, which then requires a non-null parent. The cast assumes a
    // LinearLayout root.
    View root = inflater.inflate(R.layout.fragment_tan_method_chooser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return new TanMethodChooserBinding((LinearLayout) root);
  }
}
