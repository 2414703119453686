/*
 * Wraps the fullscreen info layout so callers reach its eleven child views through typed final
 * fields. Unlike the row and sheet bindings, inflate merges the layout straight into the given
 * parent and then binds that parent. So getRoot returns the caller's container, not a view made
 * from the layout. bind checks the children one at a time. It either returns an instance with
 * every field filled or throws naming the first id it could not find.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;

import com.albedor.tpmw.core.app.presentation.R;
import com.albedor.tpmw.core.app.presentation.visualversion.view.VisualVersionView;
import com.albedor.tpmw.ui.components.button.TpmwProgressButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FullscreenInfoBinding2 implements ViewBinding {
  /**
   * Holds the parent passed to inflate, or whatever view was given to bind; every public child
   * field below was found underneath it.
   */
  private final View rootView;

  public final Barrier barrier;

  public final ImageButton closeIcon;

  public final TextView description;

  public final TextView errorIdentifier;

  public final ImageButton helpIcon;

  public final ImageView logo;

  public final TpmwProgressButton primaryAction;

  public final ScrollView scrollView;

  public final TpmwProgressButton secondaryAction;

  public final TextView title;

  public final VisualVersionView version;

  /**
   * Private so instances come only from bind, which has already verified that every child argument
   * is non-null.
   */
  private FullscreenInfoBinding2(View rootView, Barrier barrier,
      ImageButton closeIcon, TextView description,
      TextView errorIdentifier, ImageButton helpIcon, ImageView logo,
      TpmwProgressButton primaryAction, ScrollView scrollView,
      TpmwProgressButton secondaryAction, TextView title,
      VisualVersionView version) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.closeIcon = closeIcon;
    this.description = description;
    this.errorIdentifier = errorIdentifier;
    this.helpIcon = helpIcon;
    this.logo = logo;
    this.primaryAction = primaryAction;
    this.scrollView = scrollView;
    this.secondaryAction = secondaryAction;
    this.title = title;
    this.version = version;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  /**
   * Requires a non-null parent. The two-argument LayoutInflater.inflate attaches the inflated
   * content to parent and returns parent, so bind(parent) searches the container the views were
   * just added to.
   */
  public static FullscreenInfoBinding2 inflate(LayoutInflater inflater,
      ViewGroup parent) {
    // Checked up front because the layout has nowhere else to go; a null parent fails here with
    // the message "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.tpmw_layout_fullscreen_info, parent);
    return bind(parent);
  }

  public static FullscreenInfoBinding2 bind(View rootView) {
    // Each required child is looked up in turn; on a miss, id holds the one not found.
    int id;
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.closeIcon;
      ImageButton closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.errorIdentifier;
      TextView errorIdentifier = ViewBindings.findChildViewById(rootView, id);
      if (errorIdentifier == null) {
        break missingId;
      }

      id = R.id.helpIcon;
      ImageButton helpIcon = ViewBindings.findChildViewById(rootView, id);
      if (helpIcon == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.primaryAction;
      TpmwProgressButton primaryAction = ViewBindings.findChildViewById(rootView, id);
      if (primaryAction == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.secondaryAction;
      TpmwProgressButton secondaryAction = ViewBindings.findChildViewById(rootView, id);
      if (secondaryAction == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.version;
      VisualVersionView version = ViewBindings.findChildViewById(rootView, id);
      if (version == null) {
        break missingId;
      }

      return new FullscreenInfoBinding2(rootView, barrier, closeIcon, description, errorIdentifier,
          helpIcon, logo, primaryAction, scrollView, secondaryAction, title, version);
    }
    // Only reached through a break. For example, if barrier is found but closeIcon is not, id is
    // still R.id.closeIcon here and getResourceName turns it into that entry's name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
