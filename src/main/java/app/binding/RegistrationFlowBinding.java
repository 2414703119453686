/*
 * Binds the registration flow screen. Its LinearLayout root holds an app bar and toolbar, an inner
 * content LinearLayout, a title, a description, an auth-method radio group, a continue button and
 * a progress overlay. It covers the same selection views as AuthMethodSelectionsBinding, but here
 * they are plain lookups from this root rather than a nested binding. inflate creates the view and
 * calls bind, which resolves eight ids in order and throws a NullPointerException naming the first
 * one it cannot find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.albedor.tpmw.branding.widget.ProgressOverlayView;
import com.albedor.tpmw.threeds.registration.app.R;
import com.albedor.tpmw.ui.components.button.TpmwProgressButton;
import com.albedor.tpmw.core.app.presentation.radiogroup.TpmwRadioGroupView;

public final class RegistrationFlowBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TpmwRadioGroupView authMethodSelections;

  /**
   * Both content and rootView are LinearLayout: content is a child found by id, while rootView is
   * the inflated root itself.
   */
  @NonNull
  public final LinearLayout content;

  @NonNull
  public final TpmwProgressButton continueButton;

  @NonNull
  public final TextView description;

  @NonNull
  public final ProgressOverlayView progress;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  private RegistrationFlowBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull TpmwRadioGroupView authMethodSelections,
      @NonNull LinearLayout content, @NonNull TpmwProgressButton continueButton,
      @NonNull TextView description, @NonNull ProgressOverlayView progress,
      @NonNull TextView title, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.authMethodSelections = authMethodSelections;
    this.content = content;
    this.continueButton = continueButton;
    this.description = description;
    this.progress = progress;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RegistrationFlowBinding inflate(@NonNull LayoutInflater inflater) {
    // This delegates with a null parent and attachToParent false, so the root is returned without
    // being attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegistrationFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; when attachToParent is true, the separate addView below needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.tpmw_activity_3ds_registration_flow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegistrationFlowBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id for the error message.
    int id;
    // Each lookup assigns id first, so a break leaves it on the failed one. Example: without a
    // progress overlay, the first five lookups succeed and the block exits with id equal to
    // R.id.progress.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.authMethodSelections;
      TpmwRadioGroupView authMethodSelections = ViewBindings.findChildViewById(rootView, id);
      if (authMethodSelections == null) {
        break missingId;
      }

      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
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

      id = R.id.progress;
      ProgressOverlayView progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast, so a layout whose root is not a LinearLayout fails here with
      // ClassCastException.
      return new RegistrationFlowBinding((LinearLayout) rootView, appBarLayout,
          authMethodSelections, content, continueButton, description, progress, title, toolbar);
    }
    // The only path here is a break, so the message always names the id that was just looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
