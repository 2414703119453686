/*
 * Inflates the full-screen empty state layout: an image, title and description in a scroll view,
 * plus a button inside an elevated container. The root is kept as a plain View, so no cast ties
 * the binding to the layout's root type. Every child is resolved once in the constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.albedor.tpmw.core.app.presentation.R;
import com.albedor.tpmw.core.app.presentation.elevatedframelayout.ElevatedFrameLayout;

/**
 * View binding of the full-screen empty state (image, title, description and a button at the
 * bottom). Written from its caller view.error.ErrorMessageView.
 */
public final class FullscreenEmptyStateBinding implements ViewBinding {

  private final View rootView;
  public final Button button;
  public final ElevatedFrameLayout buttonContainer;
  public final TextView description;
  public final ImageView image;
  public final NestedScrollView scrollView;
  public final TextView title;

  /**
   * Uses findViewById, which checks the root too and then its whole subtree. A missing id leaves
   * that field null, since nothing here verifies it.
   */
  private FullscreenEmptyStateBinding(View rootView) {
    this.rootView = rootView;
    this.button = rootView.findViewById(R.id.button);
    this.buttonContainer = rootView.findViewById(R.id.buttonContainer);
    this.description = rootView.findViewById(R.id.description);
    this.image = rootView.findViewById(R.id.image);
    this.scrollView = rootView.findViewById(R.id.scrollView);
    this.title = rootView.findViewById(R.id.title);
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static FullscreenEmptyStateBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent lends layout params without the root being added. The root is added by hand only
    // when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.tpmw_layout_fullscreen_empty_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return new FullscreenEmptyStateBinding(root);
  }
}
