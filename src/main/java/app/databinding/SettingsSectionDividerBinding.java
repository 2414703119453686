/*
 * Binds a layout whose root is a DividerView and exposes it both through getRoot and through the
 * public root field; no children are looked up.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.albedor.tpmw.core.app.presentation.R;
import com.albedor.tpmw.core.app.presentation.widget.DividerView;

import androidx.viewbinding.ViewBinding;

public final class SettingsSectionDividerBinding implements ViewBinding {
  private final DividerView rootView;

  public final DividerView root;

  private SettingsSectionDividerBinding(DividerView rootView,
      DividerView root) {
    this.rootView = rootView;
    this.root = root;
  }

  public DividerView getRoot() {
    return rootView;
  }

  public static SettingsSectionDividerBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tpmw_layout_settings_section_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SettingsSectionDividerBinding bind(View rootView) {
    // Rejects null explicitly because the casts below accept null without failing.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a DividerView throws ClassCastException here; the cast on the next line
    // repeats the same check on the same object.
    DividerView root = (DividerView) rootView;

    return new SettingsSectionDividerBinding((DividerView) rootView, root);
  }
}
