/*
 * Decides at app launch whether the device has usable mobile services. execute checks Google
 * services first, then checks Huawei services only when the config allows them, and reports
 * success if either is available. Otherwise it returns an intent for an activity so the launcher
 * can show that screen instead. create builds that intent from the same config.
 */
package com.albedor.tpmw.core.app.presentation.launch.mobileservices.launchstep;

import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;

import com.albedor.tpmw.core.app.presentation.launcher.step.LaunchStepContract.LaunchStep;
import com.albedor.tpmw.core.app.presentation.launcher.step.LaunchStepContract.LaunchStep.LaunchStepResult;
import com.albedor.tpmw.core.app.presentation.launcher.step.LaunchStepResults;
import com.albedor.tpmw.core.app.presentation.launch.mobileservices.view.VerifyMobileServicesEnabledActivity;
import com.albedor.tpmw.core.gms.GmsServicesChecker;
import com.albedor.tpmw.core.hms.HmsServicesChecker;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/** Checks Google or Huawei mobile services availability and displays an information page. */
public class VerifyMobileServicesEnabledLaunchStep implements LaunchStep {

  private final Logger logger = LoggerFactory.getLogger(VerifyMobileServicesEnabledLaunchStep.class);
  private final GmsServicesChecker gmsChecker;
  private final HmsServicesChecker hmsChecker;
  private final Config config;
  private final Intent intent;

  VerifyMobileServicesEnabledLaunchStep(GmsServicesChecker gmsChecker, HmsServicesChecker hmsChecker, Config config, Intent intent) {
    this.gmsChecker = gmsChecker;
    this.hmsChecker = hmsChecker;
    this.config = config;
    this.intent = intent;
  }

  /**
   * The intent is built once here rather than in execute, so every call to execute on the same
   * step returns the same intent object.
   */
  public static LaunchStep create(Context context, GmsServicesChecker gmsChecker,
                                  HmsServicesChecker hmsChecker,
                                  Config config) {
    Intent intent = VerifyMobileServicesEnabledActivity.createIntent(context, config);

    return new VerifyMobileServicesEnabledLaunchStep(gmsChecker, hmsChecker, config, intent);
  }

  @Override
  public LaunchStepResult execute() {
    if (gmsChecker.isEnabled()) {
      logger.debug("GMS enabled, launch step successful.");
      return LaunchStepResults.success();
    } else if (config.isHmsEnabled() && hmsChecker.isEnabled()) {
      logger.debug("HMS enabled, launch step successful.");
      return LaunchStepResults.success();
    } else {
      logger.debug("Mobile services not enabled, continue with launch step activity.");
      return LaunchStepResults.launchActivity(intent);
    }
  }

  public abstract static class Config implements Parcelable {

    public static Builder builder() {
      // New configs start with HMS disabled, so a builder that never calls setHmsEnabled yields a
      // config where only the Google check can lead to success.
      return new $AutoValue_VerifyMobileServicesEnabledLaunchStep_Config.Builder()
        .setHmsEnabled(false);
    }

    public abstract boolean isHmsEnabled();

    public abstract static class Builder {
      public abstract Builder setHmsEnabled(boolean hmsEnabled);

      public abstract Config build();
    }
  }
}
