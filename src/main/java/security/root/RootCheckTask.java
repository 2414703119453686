package security.root;

import android.content.Intent;

import app.launcher.LauncherConfig.LauncherStep;
import app.launcher.LauncherConfig.LauncherStep.StepOutcome;

import device2.RootChecker;

import validation.Preconditions2;

/**
 * Launcher step that diverts to rootCheckIntent on a rooted device and otherwise lets launch
 * continue.
 */
public final class RootCheckTask implements LauncherStep {
    private final RootChecker rootChecker;
    private final Intent rootCheckIntent;

    public RootCheckTask(final RootChecker rootChecker, final Intent rootCheckIntent) {
        Preconditions2.checkNotNullParameter(rootChecker, "rootChecker");
        Preconditions2.checkNotNullParameter(rootCheckIntent, "rootCheckIntent");
        this.rootChecker = rootChecker;
        this.rootCheckIntent = rootCheckIntent;
    }

    @Override
    public StepOutcome execute() {
        StepOutcome outcome;
        // Runs the root check each time execute is called, with no cached result.
        if (rootChecker.isRooted()) {
            outcome = StepOutcome.activityResults(rootCheckIntent);
        } else {
            outcome = StepOutcome.proceed();
        }
        Preconditions2.checkNotNull(outcome);
        return outcome;
    }
}
