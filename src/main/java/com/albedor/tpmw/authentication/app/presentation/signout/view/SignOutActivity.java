/*
 * Asks the user to confirm signing out as soon as the screen opens, and drives a progress bar from
 * a presenter made by the factory. OK dismisses the dialog and calls presenter.logOut(); Cancel or
 * dismissing the dialog closes the activity with a fade. The presenter then calls showLoading and
 * hideLoading, and hideLoading also runs the signed-out handoff. The presenter is attached in
 * onCreate before the dialog can fire and detached in onDestroy.
 */
package com.albedor.tpmw.authentication.app.presentation.signout.view;

import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.albedor.tpmw.authentication.app.R;
import com.albedor.tpmw.authentication.app.mvp.signout.SignOutPresenter;
import com.albedor.tpmw.authentication.app.mvp.signout.SignOutView;
import com.albedor.tpmw.authentication.app.mvp.signout.factory.SignOutPresenterFactory;
import com.albedor.tpmw.core.app.presentation.util.ActivityUtils;

import localization.Localization;

/***
 * An activity for signing out from the app.
 */
    public class SignOutActivity extends AppCompatActivity
    implements SignOutView {

  private SignOutPresenter presenter;

  private ProgressBar progressBar;

  @Override
  protected void onCreate(final Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.tpmw_activity_sign_out);

    presenter = SignOutPresenterFactory.create();
    presenter.attachView(this);

    progressBar = findViewById(R.id.progressBar);
    // The bar stays hidden until the presenter calls showLoading, so nothing shows while the
    // dialog waits for an answer.
    progressBar.setVisibility(View.INVISIBLE);

    new AlertDialog.Builder(this, R.style.Tpmw_AlertDialogTheme)
        .setTitle(Localization.getString(R.string.auth_logout_confirmationDialogTitle))
        .setMessage(Localization.getString(R.string.auth_logout_confirmationDialogMessage))
        .setPositiveButton(Localization.getString(R.string.general_action_ok), (dialog, which) -> {
          dialog.dismiss();
          // The dialog is dismissed first, so only the progress bar is visible while sign-out
          // runs.
          presenter.logOut();
        })
        .setNegativeButton(Localization.getString(R.string.general_action_cancel),
            (dialog, which) -> finishWithFade())
        .setOnCancelListener((dialogInterface) -> finishWithFade()).show();
  }

  @Override
  protected void onDestroy() {
    // Detaching before super.onDestroy stops the presenter from calling back into a view that is
    // being torn down.
    presenter.detachView();
    super.onDestroy();
  }

  @Override
  public void showLoading() {
    progressBar.setVisibility(View.VISIBLE);
  }

  @Override
  public void hideLoading() {
    progressBar.setVisibility(View.INVISIBLE);
    // hideLoading marks the end of sign-out, so it also hands control to
    // ActivityUtils.onSignedOut.
    ActivityUtils.onSignedOut(this);
  }

  private void finishWithFade() {
    finish();
    // Called right after finish() so the default exit animation is replaced by a fade.
    overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
  }
}
