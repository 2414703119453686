/*
 * Binds a coordinator layout holding an app bar, a toolbar and a nested scrolling area. bind
 * requires all three children, checking app bar, scroll view, then toolbar. It casts the root to
 * CoordinatorLayout only once all three are found.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.appbar.AppBarLayout;
import com.albedor.tpmw.core.app.presentation.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ToolbarWithNestedScrollingBinding implements ViewBinding {
  /**
   * getRoot returns this field directly as a CoordinatorLayout.
   */
  private final CoordinatorLayout rootView;

  public final AppBarLayout appBarLayout;

  public final NestedScrollView nestedScrollView;

  public final Toolbar toolbar;

  private ToolbarWithNestedScrollingBinding(CoordinatorLayout rootView,
      AppBarLayout appBarLayout, NestedScrollView nestedScrollView,
      Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.nestedScrollView = nestedScrollView;
    this.toolbar = toolbar;
  }

  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and no attachment, so the caller must add getRoot to a hierarchy itself. The
   * root's layout_ attributes have no parent to build params from.
   */
  public static ToolbarWithNestedScrollingBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since addView is called on it after
   * inflation.
   */
  public static ToolbarWithNestedScrollingBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tpmw_layout_toolbar_with_nested_scrolling, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first missing id. For example, it names the
   * nestedScrollView entry when the app bar exists but the scroll view does not.
   */
  public static ToolbarWithNestedScrollingBinding bind(View rootView) {
    // Each required child is looked up in turn; on a miss, id holds the one not found.
    int id;
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ToolbarWithNestedScrollingBinding((CoordinatorLayout) rootView, appBarLayout,
          nestedScrollView, toolbar);
    }
    // Runs only after a break out of the labeled block, with id still set to the lookup that
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
