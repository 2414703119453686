/*
 * Base activity that gets a presenter from DalsalioProvider in onCreate, attaches itself as the
 * view, destroys the presenter in onDestroy and finishes on up navigation.
 */
package threeds.ui.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.presentation.PresenterContract;
import dalsalio.DalsalioProvider;

/**
 * Base class for AppCompatActivities.
 */
public abstract class ThreeDsActivity extends AppCompatActivity implements PresenterContract.View2 {

  private PresenterContract.Presenter presenter;

  @Override
  public boolean onSupportNavigateUp() {
    finish();

    return true;
  }

  protected PresenterContract.Presenter getPresenter() {
    // Null before onCreate runs.
    return presenter;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    presenter = DalsalioProvider.dalsalioBuilder();

    presenter.create(this);
  }

  @Override
  public void onDestroy() {
    // Runs before super.onDestroy, mirroring onCreate, which attaches the view only after
    // super.onCreate.
    presenter.destroy();

    super.onDestroy();
  }
}
