/*
 * Binds the top message layout, whose root is a TopMessageViewContainer holding an image, title,
 * description and primary and secondary buttons. bind checks the two buttons, the description and
 * the image, casts the root into the container field, then checks the title. The same root object
 * therefore backs both getRoot and container.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.albedor.tpmw.core.app.presentation.R;
import com.albedor.tpmw.core.app.presentation.topmessage.TopMessageViewContainer;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TopMessageBinding implements ViewBinding {
  private final TopMessageViewContainer rootView;

  public final Button primaryButton;

  public final Button secondaryButton;

  public final TextView topMessageDescription;

  public final ImageView topMessageImage;

  /**
   * Refers to the same object as rootView; bind fills both from the one root.
   */
  public final TopMessageViewContainer container;

  public final TextView topMessageTitle;

  private TopMessageBinding(TopMessageViewContainer rootView,
      Button primaryButton, Button secondaryButton,
      TextView topMessageDescription, ImageView topMessageImage,
      TopMessageViewContainer container, TextView topMessageTitle) {
    this.rootView = rootView;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.topMessageDescription = topMessageDescription;
    this.topMessageImage = topMessageImage;
    this.container = container;
    this.topMessageTitle = topMessageTitle;
  }

  public TopMessageViewContainer getRoot() {
    return rootView;
  }

  /**
   * parent is used only for layout params unless attachToParent is true, in which case it must be
   * non-null for addView.
   */
  public static TopMessageBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tpmw_layout_top_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static TopMessageBinding bind(View rootView) {
    // Each required child is looked up in turn; on a miss, id holds the one not found.
    int id;
    missingId: {
      id = R.id.primaryButton;
      Button primaryButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = R.id.secondaryButton;
      Button secondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      id = R.id.topMessageDescription;
      TextView topMessageDescription = ViewBindings.findChildViewById(rootView, id);
      if (topMessageDescription == null) {
        break missingId;
      }

      id = R.id.topMessageImage;
      ImageView topMessageImage = ViewBindings.findChildViewById(rootView, id);
      if (topMessageImage == null) {
        break missingId;
      }

      // The cast lands between lookups. A root of another type throws ClassCastException only
      // after the four earlier children were found, and before the title is checked.
      TopMessageViewContainer container = (TopMessageViewContainer) rootView;

      id = R.id.topMessageTitle;
      TextView topMessageTitle = ViewBindings.findChildViewById(rootView, id);
      if (topMessageTitle == null) {
        break missingId;
      }

      return new TopMessageBinding((TopMessageViewContainer) rootView, primaryButton,
          secondaryButton, topMessageDescription, topMessageImage, container, topMessageTitle);
    }
    // For example, a layout lacking only the title reaches here with id set to the topMessageTitle
    // entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
