/*
 * Produces the launcher step that performs the root check. createStepFactory captures an optional
 * intent and returns a factory. Each time the factory is given a context, createStep fetches the
 * RootChecker from the core dependency graph and wraps it, together with the intent, in a
 * RootCheckTask.
 */
package launch;

import android.content.Context;
import android.content.Intent;

import com.albedor.tpmw.core.app.presentation.launch.root.view.RootCheckLaunchStepActivity;

import app.core.TpmwCoreApp;
import device2.RootChecker;
import app.launcher.LauncherConfig;
import security.root.RootCheckTask;
import kotlin.jvm.internal.Intrinsics;

public final class RootCheckSteps {

    public static final RootCheckSteps INSTANCE = new RootCheckSteps();

    private RootCheckSteps() {
    }

    public static final LauncherConfig.LauncherStep.StepFactory createStepFactory(final Intent rootCheckLaunchStepIntent) {
        return context -> createStep(rootCheckLaunchStepIntent, context);
    }

    private static final LauncherConfig.LauncherStep createStep(Intent rootCheckLaunchStepIntent, Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        RootChecker rootChecker = TpmwCoreApp.getCoreDependency().getSecurityComponents().getRootChecker();
        Intent launchStepIntent;
        // With no caller intent, the step falls back to the default root-check activity intent
        // built for this context.
        if (rootCheckLaunchStepIntent == null) {
            launchStepIntent = RootCheckLaunchStepActivity.Companion.createIntent(context);
        } else {
            launchStepIntent = rootCheckLaunchStepIntent;
        }
        return new RootCheckTask(rootChecker, launchStepIntent);
    }
}
