/*
 * Binds the merchant whitelist screen. Its CoordinatorLayout root holds an app bar and toolbar, a
 * swipe-refresh area around a nested scroll view, a title and description, a recycler list of
 * merchants, an empty-state container, an edit button, and a remove button inside an elevated
 * container. inflate builds the view from its layout resource and always ends in bind, which
 * fetches the eleven children by id in declaration order. The holder is produced only when every
 * lookup succeeds; otherwise the first absent id is reported by resource name in a
 * NullPointerException. Nothing here sets content or visibility; the holder only hands the typed
 * views to its caller.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.albedor.tpmw.core.app.presentation.elevatedframelayout.ElevatedFrameLayout;
import com.albedor.tpmw.threeds.registration.app.R;
import com.albedor.tpmw.ui.components.button.TpmwProgressButton;

public final class MerchantWhitelistBinding implements ViewBinding {

  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextView description;

  @NonNull
  public final Button editMerchantList;

  @NonNull
  public final FrameLayout emptyStateContainer;

  @NonNull
  public final RecyclerView merchantList;

  /**
   * The button and its container are exposed separately, so callers can reach the button alone or
   * the whole wrapped area.
   */
  @NonNull
  public final TpmwProgressButton removeButton;

  @NonNull
  public final ElevatedFrameLayout removeButtonContainer;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The constructor is private, so bind is the only way in, and each argument has already passed
   * its null check there.
   */
  private MerchantWhitelistBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull TextView description,
      @NonNull Button editMerchantList, @NonNull FrameLayout emptyStateContainer,
      @NonNull RecyclerView merchantList, @NonNull TpmwProgressButton removeButton,
      @NonNull ElevatedFrameLayout removeButtonContainer, @NonNull NestedScrollView scrollView,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull TextView title, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.description = description;
    this.editMerchantList = editMerchantList;
    this.emptyStateContainer = emptyStateContainer;
    this.merchantList = merchantList;
    this.removeButton = removeButton;
    this.removeButtonContainer = removeButtonContainer;
    this.scrollView = scrollView;
    this.swipeRefresh = swipeRefresh;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MerchantWhitelistBinding inflate(@NonNull LayoutInflater inflater) {
    // This delegates with a null parent and no attachment, giving an unattached root.
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, since the root is then added to it with
   * addView.
   */
  @NonNull
  public static MerchantWhitelistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false during inflation, so the returned view is the layout root and not
    // the parent.
    View root = inflater.inflate(R.layout.tpmw_activity_merchant_whitelist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MerchantWhitelistBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id for the error message.
    int id;
    // Lookups run in field order, and id is updated before each one. Example: if
    // removeButtonContainer is missing, six lookups succeed and the seventh breaks out with id
    // equal to R.id.removeButtonContainer; the views already found are dropped.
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

      id = R.id.editMerchantList;
      Button editMerchantList = ViewBindings.findChildViewById(rootView, id);
      if (editMerchantList == null) {
        break missingId;
      }

      id = R.id.emptyStateContainer;
      FrameLayout emptyStateContainer = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateContainer == null) {
        break missingId;
      }

      id = R.id.merchantList;
      RecyclerView merchantList = ViewBindings.findChildViewById(rootView, id);
      if (merchantList == null) {
        break missingId;
      }

      id = R.id.removeButton;
      // removeButton is found from the root, not through removeButtonContainer, so the search
      // spans the whole tree under the root.
      TpmwProgressButton removeButton = ViewBindings.findChildViewById(rootView, id);
      if (removeButton == null) {
        break missingId;
      }

      id = R.id.removeButtonContainer;
      ElevatedFrameLayout removeButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (removeButtonContainer == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast, so a non-CoordinatorLayout root throws ClassCastException here rather
      // than the missing-view error.
      return new MerchantWhitelistBinding((CoordinatorLayout) rootView, appBarLayout, description,
          editMerchantList, emptyStateContainer, merchantList, removeButton,
          removeButtonContainer, scrollView, swipeRefresh, title, toolbar);
    }
    // This is reached only after a break, so id names the failed lookup, and getResourceName
    // renders it as package:type/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
