/*
 * Builds a launcher config with one root-check step and the test's own main screen, hands it to
 * LauncherActivity.configure, and starts the launcher under Robolectric. Each test passes a
 * RootChecker lambda that decides whether the step passes. It then waits until the launcher starts
 * an activity or finishes, and checks which screen was opened and which LockState was left behind.
 * setUp makes subjects deliver on the calling thread, resets the lock state and registers the two
 * empty activities so intents to them resolve.
 */
package com.albedor.tpmw.core.app.presentation.launch.launcher.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;

import app.launcher.LauncherConfig;
import app.lifecycle2.AppStateTracker;
import app.lifecycle2.DefaultAppStateTracker;
import app.settings.LockState;
import device2.RootChecker;
import launch.AppLaunchConfig;
import observer.BaseSubject;
import security.root.RootCheckTask;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

/** The launcher runs its steps in order and opens the main screen only when every step lets it. */
@RunWith(RobolectricTestRunner.class)
public class LauncherActivityTest {

    /**
     * These empty activities serve only as targets; the tests compare their class names against
     * the started intents.
     */
    public static class MainScreen extends Activity { }

    public static class RootScreen extends Activity { }

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        // Observer notifications now run on the calling thread, so callbacks happen during the
        // looper idles below rather than on another executor.
        BaseSubject.setDefaultExecutor(Runnable::run);
        // Every test starts from REQUIRED. Passing steps move the state to FINISHED, a cancelled
        // step leaves REQUIRED, and an extra intent that resolves to nothing yields INSECURE.
        LockState.setState(LockState.REQUIRED);
        // addActivityIfNotPresent makes Robolectric's package manager resolve intents aimed at
        // these test-only activities.
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(new ComponentName(app, MainScreen.class));
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(new ComponentName(app, RootScreen.class));
    }

    private LauncherActivity launch(RootChecker rootChecker) throws InterruptedException {
        return launch(rootChecker, LauncherActivity.createLaunchIntent(app));
    }

    /**
     * configure is called before buildActivity, so the launcher created here sees this config and
     * a tracker freshly installed on the application.
     */
    private LauncherActivity launch(RootChecker rootChecker, Intent intent) throws InterruptedException {
        LauncherConfig config = LauncherConfig.builder()
                .addStep(context -> new RootCheckTask(rootChecker, new Intent(context, RootScreen.class)))
                .setActivity(MainScreen.class)
                .build();
        AppStateTracker tracker = DefaultAppStateTracker.install(app);
        LauncherActivity.configure(new AppLaunchConfig() {
            @Override public LauncherConfig getSession() { return config; }
            @Override public AppStateTracker getStore() { return tracker; }
        });
        ActivityController<LauncherActivity> controller =
                Robolectric.buildActivity(LauncherActivity.class, intent).setup();
        // The step runs on the background executor and answers on the main thread.
        for (int i = 0; i < 250 && shadowOf(controller.get()).peekNextStartedActivity() == null && !controller.get().isFinishing(); i++) {
            // Each pass waits 20 ms and drains the main looper; 250 passes give about 5 seconds.
            // peekNextStartedActivity in the loop condition leaves the intent queued, so the test
            // can still take it.
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return controller.get();
    }

    @Test
    public void passedStepsOpenTheMainScreen() throws InterruptedException {
        // A checker answering false lets the step pass, so the main screen opens and the lock
        // state becomes FINISHED.
        LauncherActivity launcher = launch(() -> false);
        assertEquals(MainScreen.class.getName(), shadowOf(launcher).getNextStartedActivity().getComponent().getClassName());
        assertTrue(launcher.isFinishing());
        assertEquals(LockState.FINISHED, LockState.getState());
    }

    @Test
    public void failedStepOpensItsScreenAndCancelingItEndsTheLaunch() throws InterruptedException {
        LauncherActivity launcher = launch(() -> true);
        // A failing step opens its screen for a result. Feeding RESULT_CANCELED back makes the
        // launcher finish without moving the lock state off REQUIRED.
        ShadowActivity.IntentForResult started = shadowOf(launcher).getNextStartedActivityForResult();
        assertEquals(RootScreen.class.getName(), started.intent.getComponent().getClassName());
        shadowOf(launcher).receiveResult(started.intent, Activity.RESULT_CANCELED, null);
        assertTrue(launcher.isFinishing());
        assertEquals(LockState.REQUIRED, LockState.getState());
    }

    @Test
    public void anExtraIntentThatOpensNoScreenEndsTheLaunch() throws InterruptedException {
        // The launch type asks for the extra intent to be opened on top after the steps. Its
        // action has no matching activity, so the launcher finishes with INSECURE instead of
        // FINISHED.
        Intent intent = LauncherActivity.createLaunchIntent(app)
                .putExtra("KEY_LAUNCH_TYPE", "LAUNCH_APP_WITH_EXTRA_INTENT_ON_TOP")
                .putExtra(Intent.EXTRA_INTENT, new Intent("com.albedor.tpmw.action.NOT_IN_THIS_VERSION"));
        LauncherActivity launcher = launch(() -> false, intent);
        assertTrue(launcher.isFinishing());
        assertEquals(LockState.INSECURE, LockState.getState());
    }
}
