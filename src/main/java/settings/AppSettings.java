/*
 * Builds an application-details settings Intent whose URI names the calling activity's own
 * package, then starts it from that activity.
 */
package settings;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/**
 * Opens the system settings page of this app, where the user can grant a permission that was
 * denied (the offline-auth scanner sends the user there for the camera).
 */
public abstract class AppSettings {

    public static void open(Activity activity) {
        // Uri.fromParts with a null fragment gives a URI of the form package:<name>.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", activity.getPackageName(), null));
        activity.startActivity(intent);
    }
}
