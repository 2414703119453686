/*
 * Binds the card settings screen, whose CoordinatorLayout root holds an app bar with a toolbar, a
 * swipe-to-refresh area, a settings container, a target info block with its text, a section title
 * and a description. inflate creates the layout from its resource and defers to bind. bind
 * resolves eight children by id in field order and returns a holder only when all of them are
 * present. Callers use getRoot as the screen's view and the public fields to reach each child
 * directly, with no further lookups.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.albedor.tpmw.threeds.registration.app.R;

public final class CardSettingsBinding implements ViewBinding {

  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView sectionTitle;

  @NonNull
  public final FrameLayout settings;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView target;

  @NonNull
  public final LinearLayout targetInfo;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The constructor is private, so every instance comes from bind with all eight children already
   * found.
   */
  private CardSettingsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull TextView description,
      @NonNull TextView sectionTitle, @NonNull FrameLayout settings,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull TextView target,
      @NonNull LinearLayout targetInfo, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.description = description;
    this.sectionTitle = sectionTitle;
    this.settings = settings;
    this.swipeRefresh = swipeRefresh;
    this.target = target;
    this.targetInfo = targetInfo;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // This matches the three-argument form with a null parent and attachToParent false, so the
    // view comes back unattached.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, the parent must be non-null because addView is called on it. When
   * it is false, the parent only supplies layout parameters during inflation.
   */
  @NonNull
  public static CardSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root itself, which bind needs to cast to
    // CoordinatorLayout.
    View root = inflater.inflate(R.layout.tpmw_activity_3ds_card_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardSettingsBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id for the error message.
    int id;
    // Each step sets id, looks up the child and leaves on null, in the same order as the
    // constructor parameters. Example: a layout without swipeRefresh passes the first four lookups
    // and breaks with id equal to R.id.swipeRefresh. The code after the block turns that id into
    // the error message.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.sectionTitle;
      TextView sectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (sectionTitle == null) {
        break missingId;
      }

      id = R.id.settings;
      FrameLayout settings = ViewBindings.findChildViewById(rootView, id);
      if (settings == null) {
        break missingId;
      }

      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.target;
      TextView target = ViewBindings.findChildViewById(rootView, id);
      if (target == null) {
        break missingId;
      }

      // targetInfo and target are looked up separately from the root, so both must exist somewhere
      // in the tree. Nesting one inside the other is not required by this code.
      id = R.id.targetInfo;
      LinearLayout targetInfo = ViewBindings.findChildViewById(rootView, id);
      if (targetInfo == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast directly, so a layout whose root is not a CoordinatorLayout fails here
      // with ClassCastException.
      return new CardSettingsBinding((CoordinatorLayout) rootView, appBarLayout, description,
          sectionTitle, settings, swipeRefresh, target, targetInfo, toolbar);
    }
    // The lookup that failed is the one named, because a break is the only path to this line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
