/*
 * Implements the SDK's Challenge callback for one activity: handling a request needs nothing here,
 * and any error shows a fixed alert dialog on that activity.
 */
package unnamed;

import android.app.Activity;

import com.fensatia.authapp.sparkasse.R;

import app.auth.sdk.AuthRequest;
import app.auth.sdk.AuthStatus;
import app.auth.sdk.Challenge;
import app.auth.sdk.ClientConfig;

/**
 * Hears how the answer to an auth request ended; a failure is shown on the screen that answered.
 */
public class AuthResponder implements Challenge {

    private final Activity activity;

    public AuthResponder(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void handle(ClientConfig clientConfig, AuthRequest request) {
    }

    @Override
    public void handleError(ClientConfig clientConfig, AuthStatus result, AuthRequest request) {
        // The status and request are ignored, so every failure shows the same message.
        UiUtils.showMessage(activity, R.string.auth_error_message, R.string.auth_error_title, R.drawable.ic_alert_error);
    }
}
