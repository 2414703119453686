/*
 * Binds a coordinator layout with an app bar, a toolbar and a WebView as typed fields. Inflation
 * produces a detached root, which is optionally added to the parent and then verified by bind.
 * bind checks app bar, toolbar and web view in that order and casts the root only when all three
 * exist.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.albedor.tpmw.core.app.presentation.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ToolbarWithWebViewBinding implements ViewBinding {
  private final CoordinatorLayout rootView;

  public final AppBarLayout appBarLayout;

  public final Toolbar toolbar;

  public final WebView webView;

  private ToolbarWithWebViewBinding(CoordinatorLayout rootView,
      AppBarLayout appBarLayout, Toolbar toolbar, WebView webView) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.toolbar = toolbar;
    this.webView = webView;
  }

  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflate with a null parent and no attachment; the returned root belongs to no
   * parent until the caller adds it.
   */
  public static ToolbarWithWebViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only while attachToParent is false.
   */
  public static ToolbarWithWebViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tpmw_layout_toolbar_with_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A missing toolbar with an app bar present leaves id at the toolbar entry. The code after the
   * labeled block turns that id into the exception message.
   */
  public static ToolbarWithWebViewBinding bind(View rootView) {
    // Each required child is looked up in turn; on a miss, id holds the one not found.
    int id;
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The cast is deferred until every child is found, so a non-coordinator root surfaces as a
      // ClassCastException only when the layout is otherwise complete.
      return new ToolbarWithWebViewBinding((CoordinatorLayout) rootView, appBarLayout, toolbar,
          webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
