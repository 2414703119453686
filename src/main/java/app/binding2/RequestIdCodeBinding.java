/*
 * Inflates the selection step's layout and exposes its views as final fields resolved once at
 * construction. Construction goes only through static inflate, which inflates against the parent
 * without attaching and adds the root itself when asked. Besides the toolbar, texts, progress bar,
 * radio group and continue button, it exposes an alternative section with its own description and
 * an online banking entry.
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
 * Binds the fragment_request_id_code layout (the selection step's screen), written from
 * SelectionFragment's reads.
 */
public final class RequestIdCodeBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final Toolbar toolbar;

  public final TextView title;

  public final TextView description;

  public final ProgressBar progressBar;

  public final TpmwRadioGroupView radioGroup;

  public final TpmwProgressButton continueButton;

  /**
   * Typed as plain View, so callers can change its visibility or listen for clicks but need a cast
   * for anything more specific; the same holds for onlineBankingButton.
   */
  public final View alternativeSection;

  public final TextView alternativeDescription;

  public final View onlineBankingButton;

  /**
   * Each lookup runs once, searching below the root and never the root itself. An id the layout
   * lacks gives null, and nothing here rejects that.
   */
  private RequestIdCodeBinding(LinearLayout rootView) {
    this.rootView = rootView;
    this.toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
    this.title = ViewBindings.findChildViewById(rootView, R.id.title);
    this.description = ViewBindings.findChildViewById(rootView, R.id.description);
    this.progressBar = ViewBindings.findChildViewById(rootView, R.id.progressBar);
    this.radioGroup = ViewBindings.findChildViewById(rootView, R.id.radioGroup);
    this.continueButton = ViewBindings.findChildViewById(rootView, R.id.continueButton);
    this.alternativeSection = ViewBindings.findChildViewById(rootView, R.id.alternativeSection);
    this.alternativeDescription = ViewBindings.findChildViewById(rootView, R.id.alternativeDescription);
    this.onlineBankingButton = ViewBindings.findChildViewById(rootView, R.id.onlineBankingButton);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static RequestIdCodeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot false lets the parent shape the root's layout params without adding it.
    // When attachToParent is true, a null parent fails at addView. The root must be a LinearLayout
    // for the cast.
    View root = inflater.inflate(R.layout.fragment_request_id_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return new RequestIdCodeBinding((LinearLayout) root);
  }
}
