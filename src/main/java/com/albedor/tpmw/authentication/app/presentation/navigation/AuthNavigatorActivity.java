/*
 * Hosts one authentication step handed over by AuthFlowNavigator. newIntent registers the
 * NavigationComponent with NavigationHandle and puts only its UUID in the intent. onCreate takes
 * the handle by that id, keeps it and builds the step's fragment under the tag AUTH_FRAGMENT. The
 * fragment ends the step through finishAuth, failAuth or cancelAuth, each reporting to the handle
 * and closing without animation, and onDestroy reports cancel to a handle still held. When no
 * handle is found, the activity closes at once.
 */
package com.albedor.tpmw.authentication.app.presentation.navigation;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.google.common.base.Preconditions;
import com.albedor.tpmw.authentication.app.R;
import com.albedor.tpmw.branding.widget.ProgressOverlayView;

import java.util.UUID;

import authflow.AuthStep;
import authflow.AuthStepResult;
import app.errors2.ControlledException;
import app.marker2.SerializableExtrasKt;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The activity showing a registered request.
 */

final public class AuthNavigatorActivity extends AppCompatActivity {

    private static final String NAVIGATION_ID_KEY = "NavigationId";

    private final Logger logger = LoggerFactory.getLogger(AuthNavigatorActivity.class);

    /**
     * Set when onCreate finds a handle for its id; the auth methods below use it unchecked.
     */
    private NavigationHandle navigationStep;
    /**
     * Starts true; the fragment can clear it so that back presses do nothing.
     */
    private boolean backPressEnabled = true;
    /**
     * Looked up only on the path where onCreate took a handle, which showProgress and hideProgress
     * rely on.
     */
    private ProgressOverlayView progressOverlay;

    static Intent newIntent(Context context, NavigationHandle.NavigationComponent navigationStep) {
        // Only the id travels in the intent; the component with its listeners stays with
        // NavigationHandle until onCreate takes it.
        UUID id = NavigationHandle.register(navigationStep);

        Intent intent = new Intent(context, AuthNavigatorActivity.class);
        intent.putExtra(NAVIGATION_ID_KEY, id);
        // The context may be the application's, which needs a new task flag; the app's screens in
        // that task stay, so finishing the step returns to them.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // checkNotNull fails with this message when the activity was started without newIntent.
        UUID id = Preconditions.checkNotNull(SerializableExtrasKt.getSerializableExtraCompat(getIntent(), NAVIGATION_ID_KEY, UUID.class), "The navigation ID is not present.");
        // A null result means no component is registered for this id, which the else branch treats
        // as recreation by the system.
        NavigationHandle navigationStep = NavigationHandle.take(id);
        if (navigationStep != null) {
            this.navigationStep = navigationStep;

            setContentView(R.layout.tpmw_activity_auth_navigator);
            progressOverlay = findViewById(R.id.progressOverlayView);

            // The tag must match the one onBackPressed searches for.
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.authFragment, navigationStep.createFragment(), "AUTH_FRAGMENT")
                    .commit();
        } else {
            this.logger.warn("Activity was recreated from the system, which is not supported.");
            this.finishWithoutAnimation();
        }
    }

    @Override
    public void onBackPressed() {
        if (backPressEnabled) {
            Fragment fragment = getSupportFragmentManager().findFragmentByTag("AUTH_FRAGMENT");
            // The fragment gets first say only when it is an added AuthFragment. In any other
            // case, or when it returns false, the activity finishes and the flow is cancelled.
            boolean backHandledByChildFragment = fragment instanceof AuthFragment && fragment.isAdded() && ((AuthFragment<?>) fragment).onBackHandled();
            if (!backHandledByChildFragment) {
                super.onBackPressed();
                cancelAuth();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // When a handle is held, cancel is reported to it and the reference is dropped.
        if (this.navigationStep != null) {
            this.navigationStep.cancel();
            this.navigationStep = null;
            finishWithoutAnimation();
        }
    }

    void cancelAuth() {
        // Reports through the handle's finish method, which takes no result.
        navigationStep.finish();
        finishWithoutAnimation();
    }

    void failAuth(ControlledException error) {
        this.navigationStep.fail(error);
        finishWithoutAnimation();
    }

    AuthStep getAuthStep() {
        return this.navigationStep.getStartRequest();
    }

    void finishAuth(AuthStepResult result) {
        this.navigationStep.succeed(result);
        finishWithoutAnimation();
    }

    private void finishWithoutAnimation() {
        finish();
        // Zero resources for both enter and exit turn off the closing transition.
        overridePendingTransition(0, 0);
    }

    public void setBackPressEnabled(boolean isEnabled) {
        this.backPressEnabled = isEnabled;
    }

    public void showProgress() {
        progressOverlay.show();
    }

    public void hideProgress() {
        progressOverlay.hide();
    }
}
