/*
 * Blocks the app on a mandatory update. onCreate sets the layout, gets a presenter from
 * MandatoryUpdateComponent and attaches this activity as its view. showMessage puts a
 * MandatoryUpdateFragment built from the given text into R.id.container. Pressing back runs the
 * normal back handling and then starts AppTerminationActivity. onDestroy cancels the presenter.
 */
package com.albedor.tpmw.authentication.app.presentation.mandatoryupdate.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.albedor.tpmw.authentication.app.R;
import com.albedor.tpmw.authentication.app.mvp.mandatoryupdate.MandatoryUpdatePresenter;
import com.albedor.tpmw.authentication.app.mvp.mandatoryupdate.MandatoryUpdateView;
import com.albedor.tpmw.authentication.app.mvp.mandatoryupdate.di.MandatoryUpdateComponent;
import com.albedor.tpmw.core.app.presentation.apptermination.AppTerminationActivity;

/**
 * Activity shown when an update of the application is mandatory.
 */
public class MandatoryUpdateActivity extends AppCompatActivity implements MandatoryUpdateView {

  /**
   * Assigned in onCreate and cancelled in onDestroy, so it is only used between those two calls.
   */
  private MandatoryUpdatePresenter presenter;

  public static Intent createIntent(Context context) {
    return new Intent(context, MandatoryUpdateActivity.class);
  }

  @Override
  public void showMessage(String message) {
    MandatoryUpdateFragment mandatoryUpdateFragment = MandatoryUpdateFragment.newInstance(message);
    // Each call builds a new fragment for R.id.container, so a later message takes the place of
    // the earlier one.
    U0().l().p(R.id.container, mandatoryUpdateFragment).i();
  }

  @Override
  public void onBackPressed() {
    super.onBackPressed();
    // Started after super.onBackPressed, so the termination screen opens even after this activity
    // has begun to close.
    startActivity(AppTerminationActivity.createIntent(this));
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.layout_mandatory_update);

    presenter = MandatoryUpdateComponent.createPresenter();
    presenter.attach(this);
  }

  @Override
  protected void onDestroy() {
    // The presenter is cancelled before super.onDestroy, while the activity that was attached as
    // its view still exists.
    presenter.cancel();
    super.onDestroy();
  }

}
