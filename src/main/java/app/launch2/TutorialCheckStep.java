/*
 * Implements a launcher step that sends the user to the tutorial activity until the tutorial store
 * reports the tutorial as shown, and otherwise lets the launch proceed. The create factory builds
 * the intent once from the given context and tutorial config, so each execute call only checks the
 * store and reuses that same intent.
 */
package app.launch2;

import android.content.Context;
import android.content.Intent;

import app.launcher.LauncherConfig;
import app.tutorial.TutorialStore;

import com.albedor.tpmw.core.app.presentation.launch.tutorial.view.TutorialCheckLaunchStepActivity;

import tutorial.TutorialConfig;

/**
 * A launch step that opens the tutorial when it has not been shown yet.
 */
public class TutorialCheckStep implements LauncherConfig.LauncherStep {

    private final TutorialStore tutorialState;
    private final Intent launchIntent;

    public TutorialCheckStep(TutorialStore tutorialState, Intent launchIntent) {
        this.tutorialState = tutorialState;
        this.launchIntent = launchIntent;
    }

    public static TutorialCheckStep create(Context context,
                                           TutorialStore tutorialState,
                                           TutorialConfig tutorialConfig) {
        Intent launchIntent = TutorialCheckLaunchStepActivity.createIntent(context, tutorialConfig);
        return new TutorialCheckStep(tutorialState, launchIntent);
    }

    @Override
    public StepOutcome execute() {
        // The shown flag is read on every execute call. A step created before the tutorial was
        // seen therefore proceeds once the store records it as shown.
        if (!tutorialState.isShown()) {
            return StepOutcome.activityResults(launchIntent);
        } else {
            return StepOutcome.proceed();
        }
    }
}
