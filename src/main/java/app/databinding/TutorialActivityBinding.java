/*
 * Inflates the tutorial activity's layout, whose FrameLayout root is the only thing exposed, as
 * the container for the tutorial fragment.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.albedor.tpmw.core.app.presentation.R;

/**
 * Binding of the tutorial activity layout: its root is the container the tutorial fragment goes
 * into. Written from its caller (TpmwTutorialActivity).
 */
public final class TutorialActivityBinding implements ViewBinding {
  private final FrameLayout rootView;

  private TutorialActivityBinding(FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static TutorialActivityBinding inflate(LayoutInflater inflater) {
    // Inflated with no parent, so no layout params are made for the root. The cast fails unless
    // the root is a FrameLayout.
    View root = inflater.inflate(R.layout.tpmw_activity_tutorial, (ViewGroup) null, false);
    return new TutorialActivityBinding((FrameLayout) root);
  }
}
