/*
 * Binds a layout's root ConstraintLayout and three child views, two TextViews and a Button, to
 * typed fields. Only bind is offered, so callers must pass a view already inflated from the
 * matching layout. bind looks up the children in a fixed order and throws a NullPointerException
 * naming the first id it cannot find, so a returned binding never holds a null field.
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

public final class HomeGetStartedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView homeGetStartedTitleText;

  @NonNull
  public final TextView homeNotRegisteredGuideText;

  @NonNull
  public final Button homeScanQrCodeBtn;

  private HomeGetStartedBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView homeGetStartedTitleText, @NonNull TextView homeNotRegisteredGuideText,
      @NonNull Button homeScanQrCodeBtn) {
    this.rootView = rootView;
    this.homeGetStartedTitleText = homeGetStartedTitleText;
    this.homeNotRegisteredGuideText = homeNotRegisteredGuideText;
    this.homeScanQrCodeBtn = homeScanQrCodeBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeGetStartedBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    // The lookups run title, guide text, then button; if both texts were absent, only the title's
    // id would be reported, because the first failure ends the block.
    missingId: {
      id = R.id.homeGetStartedTitleText;
      TextView homeGetStartedTitleText = ViewBindings.findChildViewById(rootView, id);
      if (homeGetStartedTitleText == null) {
        break missingId;
      }

      id = R.id.homeNotRegisteredGuideText;
      TextView homeNotRegisteredGuideText = ViewBindings.findChildViewById(rootView, id);
      if (homeNotRegisteredGuideText == null) {
        break missingId;
      }

      id = R.id.homeScanQrCodeBtn;
      Button homeScanQrCodeBtn = ViewBindings.findChildViewById(rootView, id);
      if (homeScanQrCodeBtn == null) {
        break missingId;
      }

      // The root is cast only here, after all three children were found, so a root of another type
      // fails with ClassCastException rather than with the missing-view error.
      return new HomeGetStartedBinding((ConstraintLayout) rootView, homeGetStartedTitleText,
          homeNotRegisteredGuideText, homeScanQrCodeBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
