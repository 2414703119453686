/*
 * A launcher step that lets launch continue when the BrivoVikChecker reports enabled. Otherwise it
 * returns an intent for VerifyMobileServicesEnabledActivity to be started. create builds that
 * intent from a context once, and execute returns the same intent on each call where the check
 * fails.
 */
package app.launch.mobileservices;

import app.launcher.LauncherConfig.LauncherStep;

import android.content.Context;
import android.content.Intent;

import com.albedor.tpmw.core.app.presentation.launch.mobileservices.view.VerifyMobileServicesEnabledActivity;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import app.brivovik.BrivoVikChecker;

public class MobileServicesLaunchStep implements LauncherStep {

    private final Logger log = LoggerFactory.getLogger(getClass());

    private final BrivoVikChecker checker;
    private final Intent launchIntent;


    MobileServicesLaunchStep(final BrivoVikChecker checker, final Intent launchIntent) {
        this.checker = checker;
        this.launchIntent = launchIntent;
    }

    @Override
    public LauncherStep.StepOutcome execute() {
        if (this.checker.isEnabled()) {
            log.debug("GMS enabled, launch step successful.");
            return LauncherStep.StepOutcome.proceed();
        }
        log.debug("Mobile services not enabled, continue with launch step activity.");
        return LauncherStep.StepOutcome.activityResults(launchIntent);
    }

    /**
     * The constructor is package-private, so code outside this package obtains steps through this
     * method.
     */
    public static LauncherStep create(final Context context, final BrivoVikChecker checker) {
        Intent intent = VerifyMobileServicesEnabledActivity.createIntent(context);
        return new MobileServicesLaunchStep(checker, intent);
    }
}
