/*
 * Inflates the confirmation screen's layout without a parent and exposes its toolbar, image,
 * title, three descriptions, middle container and button as final fields. Views are looked up with
 * findViewById, which also matches the root itself.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.albedor.tpmw.core.app.presentation.R;

import androidx.viewbinding.ViewBinding;

/**
 * Binds the confirmation screen (written from its caller, TpmwConfirmationActivity): toolbar,
 * image, title, the three descriptions (the middle one in its container) and the button.
 */
public final class ConfirmationActivityBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final Toolbar toolbar;
  public final ImageView image;
  public final TextView title;
  public final TextView topDescription;
  public final View middleDescriptionContainer;
  public final TextView middleDescription;
  public final TextView bottomDescription;
  public final Button confirmationButton;

  /**
   * Each lookup walks the whole tree once. A missing id leaves the field null with no error, so
   * optional parts of the layout must be checked by callers.
   */
  private ConfirmationActivityBinding(LinearLayout rootView) {
    this.rootView = rootView;
    this.toolbar = rootView.findViewById(R.id.toolbar);
    this.image = rootView.findViewById(R.id.image);
    this.title = rootView.findViewById(R.id.title);
    this.topDescription = rootView.findViewById(R.id.topDescription);
    this.middleDescriptionContainer = rootView.findViewById(R.id.middleDescriptionContainer);
    this.middleDescription = rootView.findViewById(R.id.middleDescription);
    this.bottomDescription = rootView.findViewById(R.id.bottomDescription);
    this.confirmationButton = rootView.findViewById(R.id.confirmationButton);
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static ConfirmationActivityBinding inflate(LayoutInflater inflater) {
    // With a null parent the inflater creates no layout params for the root, so its own layout
    // attributes take effect only once it is set as content. The root must be a LinearLayout for
    // the cast.
    return new ConfirmationActivityBinding((LinearLayout) inflater.inflate(R.layout.tpmw_confirmation_activity, null, false));
  }
}
