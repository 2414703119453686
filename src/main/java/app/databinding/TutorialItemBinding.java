/*
 * Binds the views of the tutorial item layout to typed fields. `inflate` builds the layout, adds
 * it to the parent only when asked, and passes it to `bind`. `bind` looks up each required child
 * by id and either builds the binding or throws, naming the first id it could not find.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.albedor.tpmw.core.app.presentation.R;

public final class TutorialItemBinding implements ViewBinding {
  private final NestedScrollView rootView;

  public final Guideline guideline;

  public final ImageView image;

  public final TextView message;

  public final TextView title;

  private TutorialItemBinding(NestedScrollView rootView, Guideline guideline,
      ImageView image, TextView message, TextView title) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.image = image;
    this.message = message;
    this.title = title;
  }

  @Override
  public NestedScrollView getRoot() {
    return rootView;
  }

  public static TutorialItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the returned view is the layout root, not the parent.
    // The root is then added by hand when asked, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.tpmw_layout_tutorial_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static TutorialItemBinding bind(View rootView) {
    int id;
    // `id` is set before each lookup so that after a break it still holds the id of the missing
    // view. The checks run in the order guideline, image, message, title, so only the first
    // missing one is reported.
    missingId: {
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the layout root to be a NestedScrollView; any other root type fails here
      // with a ClassCastException.
      return new TutorialItemBinding((NestedScrollView) rootView, guideline, image, message, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
