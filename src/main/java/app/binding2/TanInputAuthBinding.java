/*
 * Inflates the layout shared by the TAN challenge screens and exposes its views as final fields.
 * These cover an app bar and toolbar, a scroll view with title, description and an explanation
 * button, an image container with its image, a web view, the TAN field with its input layout, and
 * the submit button. Static inflate builds the tree and the private constructor resolves every
 * reference once, so a screen reads fields rather than searching the tree again.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.albedor.threeds.identification.app.R;
import com.albedor.tpmw.ui.components.button.TpmwProgressButton;
import com.albedor.tpmw.ui.components.input.IconTextInputLayout;

/**
 * Binds the fragment_tan_input_auth layout (the TAN challenge screens), written from
 * ChallengeBaseFragment's reads.
 */
public final class TanInputAuthBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * Kept as plain View, as are explanationButton and imageContainer; callers reach only View's API
   * on these without a cast.
   */
  public final View appBarLayout;

  public final Toolbar toolbar;

  public final ScrollView scrollView;

  public final TextView title;

  public final TextView description;

  public final View explanationButton;

  public final View imageContainer;

  public final ImageView image;

  public final WebView webView;

  public final IconTextInputLayout tanTextInput;

  public final TextInputEditText tanEditText;

  public final TpmwProgressButton submitButton;

  /**
   * All twelve lookups search the root's descendants, not the root itself. Any id the inflated
   * layout lacks leaves its field null without an error, so callers touching optional parts must
   * check first.
   */
  private TanInputAuthBinding(LinearLayout rootView) {
    this.rootView = rootView;
    this.appBarLayout = ViewBindings.findChildViewById(rootView, R.id.appBarLayout);
    this.toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
    this.scrollView = ViewBindings.findChildViewById(rootView, R.id.scrollView);
    this.title = ViewBindings.findChildViewById(rootView, R.id.title);
    this.description = ViewBindings.findChildViewById(rootView, R.id.description);
    this.explanationButton = ViewBindings.findChildViewById(rootView, R.id.explanationButton);
    this.imageContainer = ViewBindings.findChildViewById(rootView, R.id.imageContainer);
    this.image = ViewBindings.findChildViewById(rootView, R.id.image);
    this.webView = ViewBindings.findChildViewById(rootView, R.id.webView);
    this.tanTextInput = ViewBindings.findChildViewById(rootView, R.id.tanTextInput);
    this.tanEditText = ViewBindings.findChildViewById(rootView, R.id.tanEditText);
    this.submitButton = ViewBindings.findChildViewById(rootView, R.id.submitButton);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static TanInputAuthBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached, so a non-null parent still provides its layout params. It
    // is then added explicitly only when attachToParent is true. The result is cast to
    // LinearLayout, which the layout's root must be.
    View root = inflater.inflate(R.layout.fragment_tan_input_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return new TanInputAuthBinding((LinearLayout) root);
  }
}
