package com.albedor.tpmw.core.app.presentation.information;

import android.os.Parcelable;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.albedor.tpmw.core.app.presentation.R;

/**
 * Base class for all type of {@link Activity}'s displaying an information (like HTML text).
 */
public abstract class InfoActivity extends AppCompatActivity {

  /** All configuration arguments which all subclasses of {@link InfoActivity} have to contain. */
  public interface InfoConfig extends Parcelable {

    String getTitle();

    /**
     * Hardcoded title of this info activity. If this value is present it will be used and the
     * {@link #getTitle()} is ignored.
     */
    Integer getTitleResId();

    /** Navigation icon of the toolbar; the close icon is used if this value is absent. */
    Integer getNavigationIconResId();
  }

  /** Closes the activity when the user navigates up. */
  @Override
  public boolean onSupportNavigateUp() {
    // finish() closes the screen itself; returning false tells the framework the up navigation was
    // not consumed further, so no parent activity is started on top.
    finish();
    return false;
  }

  /**
   * Configures the given toolbar with the extracted parts from the {@link InfoConfig}
   */
  protected void configureToolbar(Toolbar toolbar, InfoConfig configuration) {
    // A non-null title resource always wins over the string title, even when both are set.
    Integer titleResId = configuration.getTitleResId();
    if (titleResId != null) {
      toolbar.setTitle(titleResId);
    } else {
      toolbar.setTitle(configuration.getTitle());
    }
    // The toolbar must be installed as the support action bar before getSupportActionBar() can
    // return it.
    setSupportActionBar(toolbar);
    ActionBar actionBar = getSupportActionBar();
    Integer titleNavIconResId = configuration.getNavigationIconResId();
    // Falls back to the close icon when the config gives no navigation icon.
    int navIconResId = titleNavIconResId != null
        ? titleNavIconResId
        : R.drawable.tpmw_ic_close;
    // getSupportActionBar() may return null, in which case the navigation icon is simply not
    // shown.
    if (actionBar != null) {
      actionBar.setDisplayHomeAsUpEnabled(true);
      actionBar.setHomeAsUpIndicator(navIconResId);
    }
  }
}
