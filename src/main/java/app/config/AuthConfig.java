package app.config;

import android.content.Intent;

import app.dialog.DialogController;

/**
 * How a pending 3-D Secure authentication is brought to the user: the intent of the auth screen,
 * the notification shown while the app can't open it, and the activity while whose life the auth
 * screen is not started by itself. Written from its callers (AuthActivityLauncher, the launcher
 * step AuthExecutor, AppComponents).
 */
public interface AuthConfig {

    /** The intent that opens the auth screen; it names the screen's class as its component. */
    Intent getIntent();

    /** Shows and dismisses the notice of a pending authentication. */
    DialogController getAuthNotification();

    /** While an activity of this class is alive, the auth screen is not started automatically. */
    Class getPreventAutomatedStartClass();
}
