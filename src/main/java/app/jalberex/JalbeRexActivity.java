/*
 * Abstract activity that fills its screen with a FullscreenInfoView bound to values from the
 * subclass's config: resolved title, description and button titles, the logo, and no close
 * control. The primary button calls TerminationHelper.openDetails with the config's application
 * id. The secondary button runs the usual back handling.
 */
package app.jalberex;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.fullscreen.FullscreenInfoView;
import fullscreeninfo.FullscreenInfoConfig;
import app.external.TerminationHelper;

/**
 * Activity that notifies the user that the communication is not secure.
 *
 * <p>The primary button terminates the application, the secondary button navigates back.
 */
public abstract class JalbeRexActivity extends AppCompatActivity {

  /**
   * Returns the configuration for this activity.
   *
   * @return the config instance.
   */
  public abstract JalbeRexActivityConfig getConfig();

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    FullscreenInfoView fullscreenInfoView = new FullscreenInfoView(this);
    setContentView(fullscreenInfoView);
    // getConfig() is called again for each value and once more inside the click handler, so a
    // subclass must return a usable config on every call, including at click time.
    FullscreenInfoConfig config =
        FullscreenInfoConfig.builder()
            .title(getConfig().getTitle().resolve())
            .description(getConfig().getDescription().resolve())
            .logo(getConfig().getLogo())
            .closeable(false)
            .primaryButton(
                FullscreenInfoConfig.ButtonAction.builder()
                    .title(getConfig().getPrimaryButtonTitle().resolve())
                    .onClick(
                        () -> {
                          TerminationHelper.openDetails(this, getConfig().getApplicationId());
                        })
                    .build())
            .secondaryButton(
                FullscreenInfoConfig.ButtonAction.builder()
                    .title(getConfig().getSecondaryButtonTitle().resolve())
                    .onClick(this::onBackPressed)
                    .build())
            .build();
    // The view is already the content view, so binding fills in what the user sees.
    fullscreenInfoView.bind(config);
  }
}
