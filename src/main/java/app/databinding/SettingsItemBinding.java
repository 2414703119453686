/*
 * Binds one settings row: a start container with icon, title and subtitle, an end container, a
 * progress bar, a guideline and a divider. The root is cast to ConstraintLayout before any child
 * lookup. It is stored twice, as the private root behind getRoot and as the public rootLayout
 * field, so both refer to the same view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.albedor.tpmw.core.app.presentation.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SettingsItemBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, exposed as a public field in addition to getRoot.
   */
  public final ConstraintLayout rootLayout;

  public final View divider;

  public final RelativeLayout endItemContainer;

  public final Guideline guideline;

  public final ImageView icon;

  public final ProgressBar progress;

  public final ConstraintLayout startItemsContainer;

  public final TextView subtitle;

  public final TextView title;

  private SettingsItemBinding(ConstraintLayout rootView,
      ConstraintLayout rootLayout, View divider,
      RelativeLayout endItemContainer, Guideline guideline,
      ImageView icon, ProgressBar progress,
      ConstraintLayout startItemsContainer, TextView subtitle,
      TextView title) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.divider = divider;
    this.endItemContainer = endItemContainer;
    this.guideline = guideline;
    this.icon = icon;
    this.progress = progress;
    this.startItemsContainer = startItemsContainer;
    this.subtitle = subtitle;
    this.title = title;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * attachToParent true needs a non-null parent because addView is called on it. The returned
   * binding's root is the new row, not the parent.
   */
  public static SettingsItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tpmw_layout_settings_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SettingsItemBinding bind(View rootView) {
    // Cast first, so a root of any other type fails with ClassCastException before a single child
    // is checked.
    ConstraintLayout rootLayout = (ConstraintLayout) rootView;
    // Each required child is looked up in turn; on a miss, id holds the one not found.
    int id;
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.endItemContainer;
      RelativeLayout endItemContainer = ViewBindings.findChildViewById(rootView, id);
      if (endItemContainer == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.startItemsContainer;
      ConstraintLayout startItemsContainer = ViewBindings.findChildViewById(rootView, id);
      if (startItemsContainer == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // rootLayout is passed for both the root and the rootLayout parameter, which is how the two
      // fields end up identical.
      return new SettingsItemBinding(rootLayout, rootLayout, divider, endItemContainer, guideline,
          icon, progress, startItemsContainer, subtitle, title);
    }
    // Only reached through a break. For example, a row that has divider through icon but lacks
    // progress reports the progress id's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
