/*
 * Inflates the fullscreen info activity's layout, whose only content is the FrameLayout root that
 * a fragment is later placed into. There are no child fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.albedor.tpmw.core.app.presentation.R;

/**
 * Binding of the fullscreen info activity layout: its root is the container the fullscreen info
 * fragment goes into. Written from its caller (BaseFullscreenActivity).
 */
public final class FullscreenInfoBinding implements ViewBinding {
  private final FrameLayout rootView;

  private FullscreenInfoBinding(FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static FullscreenInfoBinding inflate(LayoutInflater inflater) {
    // A null parent means no layout params come from a parent. The root must be a FrameLayout or
    // the cast fails.
    View root = inflater.inflate(R.layout.activity_fullscreen_info, (ViewGroup) null, false);
    return new FullscreenInfoBinding((FrameLayout) root);
  }
}
