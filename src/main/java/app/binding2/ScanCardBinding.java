/*
 * Gives typed access to the fragment_card_details_scan layout, under a LinearLayout root: an app
 * bar, a toolbar, title, description and conjunction texts, a manual input Button and a
 * FrameLayout scanView. Only the three-argument inflate exists; it builds the tree unattached,
 * optionally adds it to the parent and passes it to bind. bind resolves the seven children in
 * alphabetical ID order and throws for the first one it cannot find.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.AppBarLayout;
import com.albedor.threeds.identification.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ScanCardBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final AppBarLayout appBarLayout;

  public final TextView conjunctionText;

  public final TextView descriptionText;

  public final Button manualInputButton;

  public final FrameLayout scanView;

  public final TextView titleText;

  public final Toolbar toolbar;

  private ScanCardBinding(LinearLayout rootView, AppBarLayout appBarLayout,
      TextView conjunctionText, TextView descriptionText,
      Button manualInputButton, FrameLayout scanView, TextView titleText,
      Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.conjunctionText = conjunctionText;
    this.descriptionText = descriptionText;
    this.manualInputButton = manualInputButton;
    this.scanView = scanView;
    this.titleText = titleText;
    this.toolbar = toolbar;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ScanCardBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The layout name differs from the class name; passing false keeps the returned view the
    // layout root, which bind casts to LinearLayout.
    View root = inflater.inflate(R.layout.fragment_card_details_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ScanCardBinding bind(View rootView) {
    // Tracks the ID being looked up, so that the error after a break names the view that was not
    // found.
    int id;
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.conjunctionText;
      TextView conjunctionText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (conjunctionText == null) {
        break missingId;
      }

      id = R.id.descriptionText;
      TextView descriptionText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.manualInputButton;
      Button manualInputButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (manualInputButton == null) {
        break missingId;
      }

      // scanView is only checked for presence and type here; it is bound as a plain FrameLayout.
      id = R.id.scanView;
      FrameLayout scanView = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (scanView == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed, so every field of the binding is non-null.
      return new ScanCardBinding((LinearLayout) rootView, appBarLayout, conjunctionText,
          descriptionText, manualInputButton, scanView, titleText, toolbar);
    }
    // The message is built from the resource name of the failed ID rather than from its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
