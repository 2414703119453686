/*
 * Shows a full-screen info view built from the subclass's MandatoryUpdateConfig, with a title,
 * description, logo and one button. The button opens details for the configured application id
 * through TerminationHelper. Back presses start AppTerminationActivity instead of leaving the
 * screen. Subclasses supply only getScreenConfig.
 */
package app.termination;

import android.os.Bundle;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AppCompatActivity;

import com.albedor.tpmw.core.app.presentation.apptermination.AppTerminationActivity;

import app.fullscreen.FullscreenInfoView;

import fullscreeninfo.FullscreenInfoConfig;

import app.external.TerminationHelper;

public abstract class BaseTerminationActivity extends AppCompatActivity {

  public abstract MandatoryUpdateConfig getScreenConfig();

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // getScreenConfig is called once per field here and again when the button is pressed, so a
    // subclass should return the same config every time.
    var fullscreenInfoView = new FullscreenInfoView(this);
    setContentView(fullscreenInfoView);
    var fullscreenInfoConfig = FullscreenInfoConfig.builder()
        .title(getScreenConfig().getTitle().resolve())
        .description(getScreenConfig().getDescription().resolve())
        .logo(getScreenConfig().getLogo())
        .button(FullscreenInfoConfig.ButtonAction.builder()
            .title(getScreenConfig().getButtonTitle().resolve())
            .action(() -> proceedToNext(this))
            .build())
        .build();
    fullscreenInfoView.bind(fullscreenInfoConfig);
    // This enabled callback replaces the default back handling, so back never simply finishes this
    // activity; it starts AppTerminationActivity instead.
    getOnBackPressedDispatcher().addCallback(new OnBackPressedCallback(true) {
      @Override
      public void handleOnBackPressed() {
        startActivity(AppTerminationActivity.createIntent(BaseTerminationActivity.this));
      }
    });
  }

  /**
   * Reads the application id when the button is pressed, not when the screen is created.
   */
  private static void proceedToNext(BaseTerminationActivity activity) {
    TerminationHelper.openDetails(activity, activity.getScreenConfig().getApplicationId());
  }
}
