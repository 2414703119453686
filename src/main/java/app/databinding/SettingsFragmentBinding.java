/*
 * Inflates the settings layout and exposes the LinearLayout that setting rows are added to. This
 * is the one required view, and inflate refuses to return a binding without it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.albedor.tpmw.core.app.presentation.R;

/**
 * Binding of the settings fragment layout: the vertical list the setting rows go into. Written
 * from its caller (SettingsFragment).
 */
public final class SettingsFragmentBinding implements ViewBinding {
  private final View rootView;

  public final LinearLayout settingItems;

  private SettingsFragmentBinding(View rootView, LinearLayout settingItems) {
    this.rootView = rootView;
    this.settingItems = settingItems;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static SettingsFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.tpmw_fragment_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The lookup runs after the optional attach. If settingItems is missing, the root has already
    // been added to the parent when the exception is thrown.
    LinearLayout settingItems = ViewBindings.findChildViewById(root, R.id.settingItems);
    if (settingItems == null) {
      // The message carries the full resource name of the missing id, taken from the root's
      // resources.
      throw new NullPointerException(
          "Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.settingItems)));
    }
    return new SettingsFragmentBinding(root, settingItems);
  }
}
