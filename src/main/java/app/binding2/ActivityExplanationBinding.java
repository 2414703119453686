/*
 * Gives typed access to the views of the activity_explanation layout: an app bar, a toolbar, and
 * title and description text views under a LinearLayout root. Both inflate overloads build the
 * view tree and pass its root to bind. bind looks up each child by ID and throws if any of them is
 * absent, so a binding it returns always has every field set.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.AppBarLayout;
import com.albedor.threeds.identification.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityExplanationBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final AppBarLayout appBarLayout;

  public final TextView explanationDescription;

  public final TextView explanationTitle;

  public final Toolbar toolbar;

  private ActivityExplanationBinding(LinearLayout rootView,
      AppBarLayout appBarLayout, TextView explanationDescription,
      TextView explanationTitle, Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.explanationDescription = explanationDescription;
    this.explanationTitle = explanationTitle;
    this.toolbar = toolbar;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityExplanationBinding inflate(LayoutInflater inflater) {
    // With a null parent, the inflater has no parent from which to build layout parameters for the
    // root.
    return inflate(inflater, null, false);
  }

  public static ActivityExplanationBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root rather than the parent,
    // which bind needs; the root is attached to the parent by hand afterwards.
    View root = inflater.inflate(R.layout.activity_explanation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityExplanationBinding bind(View rootView) {
    // Declared outside the labeled block so that after a break it still holds the ID whose lookup
    // failed.
    int id;
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.explanationDescription;
      TextView explanationDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (explanationDescription == null) {
        break missingId;
      }

      id = R.id.explanationTitle;
      TextView explanationTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (explanationTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityExplanationBinding((LinearLayout) rootView, appBarLayout,
          explanationDescription, explanationTitle, toolbar);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
