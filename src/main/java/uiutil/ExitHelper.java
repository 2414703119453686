/*
 * Leaves the app by starting the core's termination screen from the given activity; exit itself
 * never finishes that activity.
 */
package uiutil;

import android.app.Activity;

import com.albedor.tpmw.core.app.presentation.apptermination.AppTerminationActivity;

/**
 * Leaves the app, written from its caller (UserLockedActivity's close and back): the core's
 * termination screen clears the task and closes itself.
 */
public final class ExitHelper {

    private ExitHelper() {
    }

    public static void exit(Activity activity) {
        activity.startActivity(AppTerminationActivity.createIntent(activity));
    }
}
