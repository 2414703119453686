/*
 * Binds a layout's root ConstraintLayout and six child views, three TextViews, a plain View and
 * two Buttons, to typed fields. There is no inflate method, so the caller must supply a view
 * already inflated from the matching layout. bind searches for the children in the order the
 * fields are declared and stops at the first id with no view. It then throws a
 * NullPointerException whose message carries that id's resource name. The private constructor runs
 * only when all six views exist.
 */
package app.auth.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.albedor.tpmw.threeds.auth.ui.R;

public final class HomeNotRegisteredBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView homeNotRegisteredTopText;

  @NonNull
  public final TextView homeRegisteredOfflineHeadingText;

  @NonNull
  public final TextView homeRegisteredOfflineMessageText;

  /**
   * Typed as a plain View, so a view of any class with this id satisfies the lookup.
   */
  @NonNull
  public final View homeRegisteredSeparator;

  /**
   * Bound as a Button, so a view of any other class under this id fails with ClassCastException in
   * bind.
   */
  @NonNull
  public final Button homeScanQrCodeText;

  @NonNull
  public final Button registeredAddCardButton;

  private HomeNotRegisteredBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView homeNotRegisteredTopText,
      @NonNull TextView homeRegisteredOfflineHeadingText,
      @NonNull TextView homeRegisteredOfflineMessageText, @NonNull View homeRegisteredSeparator,
      @NonNull Button homeScanQrCodeText, @NonNull Button registeredAddCardButton) {
    this.rootView = rootView;
    this.homeNotRegisteredTopText = homeNotRegisteredTopText;
    this.homeRegisteredOfflineHeadingText = homeRegisteredOfflineHeadingText;
    this.homeRegisteredOfflineMessageText = homeRegisteredOfflineMessageText;
    this.homeRegisteredSeparator = homeRegisteredSeparator;
    this.homeScanQrCodeText = homeScanQrCodeText;
    this.registeredAddCardButton = registeredAddCardButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeNotRegisteredBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.homeNotRegisteredTopText;
      TextView homeNotRegisteredTopText = ViewBindings.findChildViewById(rootView, id);
      if (homeNotRegisteredTopText == null) {
        break missingId;
      }

      id = R.id.homeRegisteredOfflineHeadingText;
      TextView homeRegisteredOfflineHeadingText = ViewBindings.findChildViewById(rootView, id);
      if (homeRegisteredOfflineHeadingText == null) {
        break missingId;
      }

      id = R.id.homeRegisteredOfflineMessageText;
      TextView homeRegisteredOfflineMessageText = ViewBindings.findChildViewById(rootView, id);
      if (homeRegisteredOfflineMessageText == null) {
        break missingId;
      }

      // Here id is assigned inside the call's argument, which still happens before the lookup, so
      // a missing separator is reported by its own id, as in every other step.
      View homeRegisteredSeparator = ViewBindings.findChildViewById(rootView, id = R.id.homeRegisteredSeparator);
      if (homeRegisteredSeparator == null) {
        break missingId;
      }

      id = R.id.homeScanQrCodeText;
      Button homeScanQrCodeText = ViewBindings.findChildViewById(rootView, id);
      if (homeScanQrCodeText == null) {
        break missingId;
      }

      id = R.id.registeredAddCardButton;
      Button registeredAddCardButton = ViewBindings.findChildViewById(rootView, id);
      if (registeredAddCardButton == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; rootView is cast here, so a root that is not a
      // ConstraintLayout fails with ClassCastException rather than with the missing-view error.
      return new HomeNotRegisteredBinding((ConstraintLayout) rootView, homeNotRegisteredTopText,
          homeRegisteredOfflineHeadingText, homeRegisteredOfflineMessageText,
          homeRegisteredSeparator, homeScanQrCodeText, registeredAddCardButton);
    }
    // id holds the last id tried, which is the one whose lookup found nothing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
