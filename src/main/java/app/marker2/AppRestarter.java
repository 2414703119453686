/*
 * Restarts the app from its manifest launcher entry in a fresh task: restart first flags the
 * launcher screen, then starts the intent built by createRestartIntent.
 */
package app.marker2;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.albedor.tpmw.core.app.presentation.launch.launcher.view.LauncherActivity;

import kotlin.jvm.internal.Intrinsics;

/** App restarter. */
public final class AppRestarter {
    public static final AppRestarter INSTANCE = new AppRestarter();

    private AppRestarter() {
    }

    private Intent createRestartIntent(Context context) {
        String packageName = context.getPackageName();
        PackageManager packageManager = context.getPackageManager();
        Intent launchIntent = packageManager.getLaunchIntentForPackage(packageName);
        // Without a launcher entry there is nothing to restart into, so this throws.
        if (launchIntent == null){
            throw new IllegalStateException("No default activity in manifest for package: " + packageName);
        }
        // NEW_TASK allows starting from a non-activity context, and CLEAR_TASK removes the task's
        // existing activities first.
        launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        return launchIntent;
    }

    /** Restarts the app with a task stack cleared explicit intent. */
    public static void restart(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Runs before startActivity so the flag is already set when the launcher starts.
        LauncherActivity.markLaunchRequired();
        context.startActivity(INSTANCE.createRestartIntent(context));
    }
}
