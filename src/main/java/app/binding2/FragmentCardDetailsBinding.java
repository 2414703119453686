/*
 * Binds the fragment_card_details layout, whose only bound view is its FrameLayout root, exposed
 * both as rootView and as container.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.albedor.threeds.identification.app.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentCardDetailsBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final FrameLayout container;

  private FragmentCardDetailsBinding(FrameLayout rootView, FrameLayout container) {
    this.rootView = rootView;
    this.container = container;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static FragmentCardDetailsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the returned view is the layout root; adding it to the parent
    // happens separately.
    View root = inflater.inflate(R.layout.fragment_card_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentCardDetailsBinding bind(View rootView) {
    // No child views are looked up, so this null test and the FrameLayout cast below are the only
    // checks.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    FrameLayout container = (FrameLayout) rootView;

    return new FragmentCardDetailsBinding((FrameLayout) rootView, container);
  }
}
