/*
 * Launcher step that queries the root checker on each execution. On a rooted device it returns an
 * outcome carrying the given intent; otherwise it returns an outcome that lets the launcher go on.
 * Both constructor arguments must be non-null.
 */
package security.root;

import android.content.Intent;

import app.launcher.LauncherConfig.LauncherStep;
import app.launcher.LauncherConfig.LauncherStep.StepOutcome;

import device2.RootChecker;

import kotlin.jvm.internal.Intrinsics;

public final class RootCheckTask implements LauncherStep {
    private final RootChecker rootChecker;
    private final Intent rootCheckIntent;

    public RootCheckTask(final RootChecker rootChecker, final Intent rootCheckIntent) {
        Intrinsics.checkNotNullParameter(rootChecker, "rootChecker");
        Intrinsics.checkNotNullParameter(rootCheckIntent, "rootCheckIntent");
        this.rootChecker = rootChecker;
        this.rootCheckIntent = rootCheckIntent;
    }

    @Override
    public StepOutcome execute() {
        StepOutcome outcome;
        // The result is not cached, so each execute() asks the checker again.
        if (rootChecker.isRooted()) {
            outcome = StepOutcome.activityResults(rootCheckIntent);
        } else {
            outcome = StepOutcome.proceed();
        }
        Intrinsics.checkNotNull(outcome);
        return outcome;
    }
}
