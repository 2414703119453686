/*
 * Binds the views of one inflated layout to typed public final fields, so callers can reach them
 * without their own lookups. Either inflate method inflates the layout and passes the result to
 * bind. bind looks up nineteen child views by id in a fixed order and calls the private
 * constructor only after all of them are found, so every field of a returned instance is non-null.
 * The first lookup that finds nothing ends the search, and bind throws a NullPointerException
 * carrying that id's resource name instead of returning a half-filled binding. The root view is
 * kept privately and handed out by getRoot.
 */
package app.auth.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.albedor.tpmw.core.app.presentation.keyvalues.KeyValuesViewContainer;
import com.albedor.tpmw.threeds.auth.ui.R;
import com.albedor.tpmw.threeds.auth.ui.presentation.auth.view.AuthWarningCardView;
import com.albedor.tpmw.ui.components.button.TpmwProgressButton;

public final class AuthActivityBinding implements ViewBinding {
  /**
   * Root of the inflated tree; it is private, so it is reached only through getRoot, which returns
   * it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView authDescription;

  @NonNull
  public final TextView authTitle;

  @NonNull
  public final ImageView authorizationLogo;

  @NonNull
  public final ImageView bankLogo;

  @NonNull
  public final LinearLayout buttonContainer;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final CardView headerCardView;

  @NonNull
  public final KeyValuesViewContainer keyValueItems;

  /**
   * A ConstraintLayout layout helper rather than visible content, yet bind still requires it to be
   * present like every other field.
   */
  @NonNull
  public final Barrier logoBarrier;

  @NonNull
  public final TpmwProgressButton negativeButton;

  @NonNull
  public final TpmwProgressButton neutralButton;

  @NonNull
  public final TpmwProgressButton positiveButton;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView schemeLogo;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView serviceName;

  @NonNull
  public final FrameLayout topView;

  @NonNull
  public final AuthWarningCardView warningCardView;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so each argument arrives
   * non-null and in the same order as the fields.
   */
  private AuthActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView authDescription, @NonNull TextView authTitle,
      @NonNull ImageView authorizationLogo, @NonNull ImageView bankLogo,
      @NonNull LinearLayout buttonContainer, @NonNull ConstraintLayout constraintLayout,
      @NonNull ConstraintLayout container, @NonNull CardView headerCardView,
      @NonNull KeyValuesViewContainer keyValueItems, @NonNull Barrier logoBarrier,
      @NonNull TpmwProgressButton negativeButton, @NonNull TpmwProgressButton neutralButton,
      @NonNull TpmwProgressButton positiveButton, @NonNull ProgressBar progressBar,
      @NonNull ImageView schemeLogo, @NonNull NestedScrollView scrollView,
      @NonNull TextView serviceName, @NonNull FrameLayout topView,
      @NonNull AuthWarningCardView warningCardView) {
    this.rootView = rootView;
    this.authDescription = authDescription;
    this.authTitle = authTitle;
    this.authorizationLogo = authorizationLogo;
    this.bankLogo = bankLogo;
    this.buttonContainer = buttonContainer;
    this.constraintLayout = constraintLayout;
    this.container = container;
    this.headerCardView = headerCardView;
    this.keyValueItems = keyValueItems;
    this.logoBarrier = logoBarrier;
    this.negativeButton = negativeButton;
    this.neutralButton = neutralButton;
    this.positiveButton = positiveButton;
    this.progressBar = progressBar;
    this.schemeLogo = schemeLogo;
    this.scrollView = scrollView;
    this.serviceName = serviceName;
    this.topView = topView;
    this.warningCardView = warningCardView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AuthActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuthActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, so a non-null parent is used only to build the root's layout
    // params; attaching happens separately below, after inflation.
    View root = inflater.inflate(R.layout.tpmw_activity_3ds_auth, parent, false);
    // With attachToParent true the parent must be non-null, because a null parent makes the
    // addView call throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the inflated root whether or not it was attached, so a missing view fails the
    // same way on both paths.
    return bind(root);
  }

  @NonNull
  public static AuthActivityBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    // id is rewritten before each lookup, so when a break leaves this block it still holds the id
    // that failed. For example, if authDescription is found but authTitle is not, the block ends
    // at the second check and the error names authTitle's resource.
    missingId: {
      id = R.id.authDescription;
      TextView authDescription = ViewBindings.findChildViewById(rootView, id);
      if (authDescription == null) {
        break missingId;
      }

      id = R.id.authTitle;
      TextView authTitle = ViewBindings.findChildViewById(rootView, id);
      if (authTitle == null) {
        break missingId;
      }

      id = R.id.authorizationLogo;
      ImageView authorizationLogo = ViewBindings.findChildViewById(rootView, id);
      if (authorizationLogo == null) {
        break missingId;
      }

      id = R.id.bankLogo;
      ImageView bankLogo = ViewBindings.findChildViewById(rootView, id);
      if (bankLogo == null) {
        break missingId;
      }

      id = R.id.buttonContainer;
      LinearLayout buttonContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.headerCardView;
      CardView headerCardView = ViewBindings.findChildViewById(rootView, id);
      if (headerCardView == null) {
        break missingId;
      }

      id = R.id.keyValueItems;
      KeyValuesViewContainer keyValueItems = ViewBindings.findChildViewById(rootView, id);
      if (keyValueItems == null) {
        break missingId;
      }

      id = R.id.logoBarrier;
      Barrier logoBarrier = ViewBindings.findChildViewById(rootView, id);
      if (logoBarrier == null) {
        break missingId;
      }

      id = R.id.negativeButton;
      TpmwProgressButton negativeButton = ViewBindings.findChildViewById(rootView, id);
      if (negativeButton == null) {
        break missingId;
      }

      id = R.id.neutralButton;
      TpmwProgressButton neutralButton = ViewBindings.findChildViewById(rootView, id);
      if (neutralButton == null) {
        break missingId;
      }

      id = R.id.positiveButton;
      TpmwProgressButton positiveButton = ViewBindings.findChildViewById(rootView, id);
      if (positiveButton == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.schemeLogo;
      ImageView schemeLogo = ViewBindings.findChildViewById(rootView, id);
      if (schemeLogo == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.serviceName;
      TextView serviceName = ViewBindings.findChildViewById(rootView, id);
      if (serviceName == null) {
        break missingId;
      }

      id = R.id.topView;
      FrameLayout topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.warningCardView;
      // findChildViewById is generic, so a view with this id but of another class fails with
      // ClassCastException at this assignment, not with the missing-view error.
      AuthWarningCardView warningCardView = ViewBindings.findChildViewById(rootView, id);
      if (warningCardView == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeed; rootView is cast only here, so a root that
      // is not a ConstraintLayout fails after every child was already found.
      return new AuthActivityBinding((ConstraintLayout) rootView, authDescription, authTitle,
          authorizationLogo, bankLogo, buttonContainer, constraintLayout, container, headerCardView,
          keyValueItems, logoBarrier, negativeButton, neutralButton, positiveButton, progressBar,
          schemeLogo, scrollView, serviceName, topView, warningCardView);
    }
    // getResourceName turns the numeric id into its full resource name for the message, and it
    // throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks a required view ends in this NullPointerException; nothing here catches
    // it, so it reaches whoever called bind or inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
