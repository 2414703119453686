/*
 * Static dialog helpers. startSignup finishes asynchronously through the SDK callback, which keeps
 * the activity and fragment manager it was given.
 */
package unnamed;

import android.app.Activity;
import android.support.v4.app.FragmentManager;

import com.fensatia.authapp.sparkasse.R;
import com.fensatia.sdk.authapp.ui.SimpleDialog;

import app.auth.sdk.AuthStatus;
import app.auth.sdk.ClientConfig;
import app.auth.sdk.RegistrationRequest;
import app.auth.sdk.SignupCallback;

/**
 * Screen steps the sample app shares: signing up with a code, and short messages.
 */
public final class UiUtils {

    private UiUtils() {
    }

    /** Signs the registration up with the code; on success the scanner or entry screen is left. */
    public static void startSignup(final Activity activity, final FragmentManager fragmentManager, ClientConfig registration, String code) {
        RegistrationRequest request = new RegistrationRequest();
        request.setCode(code);
        // signup returns before the outcome is known; both branches below run later and report
        // through a dialog.
        registration.signup(request, new SignupCallback() {
            @Override
            public void onSuccess(ClientConfig clientConfig) {
                // A null name with POP_BACK_STACK_INCLUSIVE pops every entry, back to the screen
                // below the first fragment that was added.
                fragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                new SimpleDialog(activity).setTitle(R.string.add_card).setContent(R.string.banner_registered).show();
            }

            @Override
            public void onError(ClientConfig clientConfig, AuthStatus status) {
                // The error dialog shows the status's toString text.
                new SimpleDialog(activity).setTitle(R.string.add_card).setContent(status.toString())
                        .setIcon(R.drawable.ic_alert_error).show();
            }
        });
    }

    /**
     * All three arguments are resource ids, in the order message, title, icon, unlike the dialog's
     * title-first chain.
     */
    public static void showMessage(Activity activity, int message, int title, int icon) {
        new SimpleDialog(activity).setTitle(title).setContent(message).setIcon(icon).show();
    }
}
