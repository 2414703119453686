/*
 * Exercises the two harmful-apps launch-step screens under Robolectric, each started with the same
 * step config but under a different intent extra key. The HMS test reads the visible enable button
 * and the title, clicks the button, and expects RESULT_OK and a finishing activity. The GMS test
 * waits for its title view to appear, clicks the primary action, and expects RESULT_CANCELED. Core
 * dependencies are started inside each test, and the Koin context is stopped after each one.
 */
package com.albedor.tpmw.core.app.presentation.launch.harmfulapps.launchstep;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import app.di4.CoreDependencyTest;

import com.albedor.tpmw.core.app.presentation.R;
import com.albedor.tpmw.core.app.presentation.launch.harmfulapps.gms.view.GmsHarmfulAppsActivity;
import com.albedor.tpmw.core.app.presentation.launch.harmfulapps.hms.view.HmsHarmfulAppsActivity;

import localization.Localization;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The HMS harmful apps screen on the Safety Detect stand-in: the apps check is off, so it asks to
 * enable it; once enabled, no malicious app is listed and the step passes. The GMS screen: this
 * host has no Play services, so its Verify Apps check fails and closing ends the launch.
 */
@RunWith(RobolectricTestRunner.class)
public class HarmfulAppsScreensTest {

    @After
    public void stopCore() {
        GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void hmsScreenAsksToEnableTheAppsCheckThenPasses() {
        CoreDependencyTest.startCoreApp(RuntimeEnvironment.getApplication());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HmsHarmfulAppsActivity.class)
                .putExtra("configKey", new AutoValue_HarmfulAppsLaunchStep_Config(true, false));
        Activity activity = Robolectric.buildActivity(HmsHarmfulAppsActivity.class, intent).setup().get();

        View enable = activity.findViewById(R.id.enableAppsCheckButton);
        assertEquals(View.VISIBLE, enable.getVisibility());
        assertEquals(Localization.getString(R.string.core_launch_hmsHarmfulAppsEnableAppsCheckTitle),
                ((TextView) activity.findViewById(R.id.titleText)).getText().toString());

        // Clicking enable is enough to pass: the step reports RESULT_OK and finishes without
        // opening a further screen.
        enable.performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void gmsScreenShowsTheFailedCheckAndCloseEndsTheLaunch() throws Exception {
        CoreDependencyTest.startCoreApp(RuntimeEnvironment.getApplication());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GmsHarmfulAppsActivity.class)
                .putExtra("verify_apps_config", new AutoValue_HarmfulAppsLaunchStep_Config(true, false));
        Activity activity = Robolectric.buildActivity(GmsHarmfulAppsActivity.class, intent).setup().get();
        // The GMS check answers asynchronously, so the title view is not there right after setup.
        // This loop polls up to 100 times, 50 ms apart (about 5 seconds), and idles the main
        // looper each round so posted results are applied.
        for (int i = 0; i < 100 && activity.findViewById(R.id.title) == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // If the loop ran out, findViewById returns null, and this cast-and-read throws instead of
        // failing on the assertion.
        assertEquals(Localization.getString(R.string.core_launch_gmsHarmfulAppsBrivoVikFailedTitle),
                ((TextView) activity.findViewById(R.id.title)).getText().toString());

        activity.findViewById(R.id.primaryAction).performClick();
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
    }
}
