/*
 * Binds a layout whose root view is itself the divider, so there are no children to look up; bind
 * stores the same root in both fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.albedor.tpmw.core.app.presentation.R;

import androidx.viewbinding.ViewBinding;

public final class SettingsItemDividerBinding implements ViewBinding {
  private final View rootView;

  public final View divider;

  private SettingsItemDividerBinding(View rootView, View divider) {
    this.rootView = rootView;
    this.divider = divider;
  }

  public View getRoot() {
    return rootView;
  }

  public static SettingsItemDividerBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tpmw_layout_settings_item_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SettingsItemDividerBinding bind(View rootView) {
    // Without this check a null root would be stored silently, since nothing else in bind
    // dereferences it. A null root fails here with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    View divider = rootView;

    return new SettingsItemDividerBinding(rootView, divider);
  }
}
