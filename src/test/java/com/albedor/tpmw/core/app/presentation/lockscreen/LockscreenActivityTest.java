/*
 * Starts the lock screen from a plain caller activity, then builds the lock screen from the intent
 * the caller queued. The listener appends each reported boolean to a list. With a secure keyguard,
 * the screen asks for the credential for a result and reports true once RESULT_OK comes back. With
 * no secure keyguard, it reports false during setup without asking. In both cases the screen
 * finishes and exactly one result is reported.
 */
package com.albedor.tpmw.core.app.presentation.lockscreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/** The lock screen asks for the device credential and tells its listener whether it was given. */
@RunWith(RobolectricTestRunner.class)
public class LockscreenActivityTest {

    @Test
    public void confirmedCredentialIsReported() {
        Application app = RuntimeEnvironment.getApplication();
        // The shadow keyguard's secure flag decides which path the screen takes.
        shadowOf((KeyguardManager) app.getSystemService(Context.KEYGUARD_SERVICE)).setIsDeviceSecure(true);
        List<Boolean> results = new ArrayList<>();
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        LockscreenActivity.launch(caller, results::add, "Title", "Description");
        // Robolectric does not start queued activities, so the intent is taken here and the screen
        // is built from it by hand.
        Intent started = shadowOf(caller).getNextStartedActivity();

        LockscreenActivity activity = Robolectric.buildActivity(LockscreenActivity.class, started).setup().get();
        ShadowActivity.IntentForResult credential = shadowOf(activity).getNextStartedActivityForResult();
        // Feeding RESULT_OK back to the credential request is what makes the screen report true
        // and finish.
        shadowOf(activity).receiveResult(credential.intent, Activity.RESULT_OK, null);

        assertEquals(List.of(true), results);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void noSecureLockScreenIsReportedAsFailed() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf((KeyguardManager) app.getSystemService(Context.KEYGUARD_SERVICE)).setIsDeviceSecure(false);
        List<Boolean> results = new ArrayList<>();
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        LockscreenActivity.launch(caller, results::add, "Title", "Description");

        LockscreenActivity activity = Robolectric.buildActivity(LockscreenActivity.class,
                shadowOf(caller).getNextStartedActivity()).setup().get();

        // The false comes from setup alone; no credential request was answered.
        assertEquals(List.of(false), results);
        assertTrue(activity.isFinishing());
    }
}
