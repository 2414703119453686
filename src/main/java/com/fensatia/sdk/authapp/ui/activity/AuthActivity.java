/*
 * Shows one incoming auth request by hosting an AuthFragment built from the launching intent's
 * extras, and closes the screen if that request changes. On creation it keeps the summary of the
 * auth request held by app. Each onResume registers the activity as a transaction listener and
 * asks the SDK, through an SdkCallback, to recheck that summary. If the summary differs, or if
 * either auth notification arrives while the screen is in front, an error dialog appears, and
 * dismissing it finishes the activity. The listener is removed in onPause, so notifications reach
 * this screen only while it is resumed.
 */
package com.fensatia.sdk.authapp.ui.activity;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.fensatia.authapp.sparkasse.R;
import com.fensatia.sdk.authapp.ui.SimpleDialog;
import com.fensatia.sdk.authapp.ui.fragment.AuthFragment;

import app.auth.sdk.ClientConfig;
import app.auth.sdk.AuthRequest;
import app.auth.sdk.SdkCallback;
import app.auth.sdk.AuthStatus;
import app.auth.sdk.AuthListener;

public class AuthActivity extends BaseActivity implements AuthListener {

    /**
     * Summary of the auth request taken at creation time; verifyStateUnchanged compares against
     * this baseline.
     */
    String startupState;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_auth);

        startupState = app.getAuthRequest().getSummary();

        getSupportFragmentManager().beginTransaction()
                .add(R.id.fragments, AuthFragment.newInstance(getIntent()))
                .commit();
    }

    @Override
    protected void onResume() {
        super.onResume();
        application.addTransactionListener(this);

        verifyStateUnchanged();
    }

    @Override
    protected void onPause() {
        application.removeTransactionListener(this);
        super.onPause();
    }

    @Override
    public void onBackPressed() {
        // Back is swallowed unless no dialog was closed and the PIN prompt, added under the
        // enter_pin tag, is visible; only then does the default handling pop it off the back
        // stack. Example: with a dialog open, the first press only closes the dialog and the
        // second press does nothing on the request screen.
        if (!SimpleDialog.dismissActive()) {
            Fragment f = getSupportFragmentManager().findFragmentByTag(getString(R.string.enter_pin));
            if (null != f && f.isVisible()) {
                super.onBackPressed();
            }
        }
    }

    @Override
    public void notifyAuthStarted(ClientConfig authEvent, AuthRequest authRequest) {
        // Any auth notification while this screen is resumed shows the error dialog, and
        // dismissing it finishes the activity.
        new SimpleDialog(this)
                .setTitle(R.string.auth_error_title)
                .setContent(R.string.auth_error_message)
                .setIcon(R.drawable.ic_alert_error)
                .setDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialogInterface) {
                        finish();
                    }
                })
                .show();
    }

    /**
     * Once the SDK reports success, compares the current summary with startupState and reuses
     * notifyAuthStarted with null arguments to show the error dialog when they differ. A failure
     * is ignored and leaves the screen as it is.
     */
    private void verifyStateUnchanged() {
        application.addSdkCallback(new SdkCallback() {
            @Override
            public void onSuccess() {
                if (!startupState.equals(app.getAuthRequest().getSummary())) {
                    notifyAuthStarted(null, null);
                }
            }

            @Override
            public void onFailure(AuthStatus sdkError) {
            }
        });
    }

    /**
     * Shows the same dialog as notifyAuthStarted, so both callbacks end this screen the same way.
     */
    @Override
    public void notifyAuthFinished(ClientConfig authEvent, AuthRequest authRequest) {
        new SimpleDialog(this)
                .setTitle(R.string.auth_error_title)
                .setContent(R.string.auth_error_message)
                .setIcon(R.drawable.ic_alert_error)
                .setDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialogInterface) {
                        finish();
                    }
                })
                .show();
    }
}
