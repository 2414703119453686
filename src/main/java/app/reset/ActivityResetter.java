/*
 * Wipes all of this app's user data through the system ActivityManager; AppResetController uses it
 * as a fallback and for forced resets.
 */
package app.reset;

import android.app.ActivityManager;
import android.content.Context;

class ActivityResetter {

    private final ActivityManager activityManager;

    ActivityResetter(ActivityManager activityManager) {
        this.activityManager = activityManager;
    }

    static ActivityResetter create(Context context) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        return new ActivityResetter(activityManager);
    }

    void resetAppData() {
        boolean success = activityManager.clearApplicationUserData();

        // A false return means the wipe was not started; it is turned into an
        // IllegalStateException instead of passing silently.
        if (!success) {
            throw new IllegalStateException("Cannot perform a forced app reset.");
        }
    }

}
