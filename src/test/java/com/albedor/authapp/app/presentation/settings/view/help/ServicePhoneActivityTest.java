/*
 * Opens the service phone screen, which shows an alert dialog right away. The test presses the
 * dialog's OK button and checks that both the dialog and the activity close.
 */
package com.albedor.authapp.app.presentation.settings.view.help;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

/** The service phone dialog of the help card selection: OK closes the dialog and its screen. */
@RunWith(RobolectricTestRunner.class)
public class ServicePhoneActivityTest {

    @Test
    public void okClosesTheDialogAndTheScreen() {
        ServicePhoneActivity activity = Robolectric.buildActivity(ServicePhoneActivity.class).setup().get();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertFalse(activity.isFinishing());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling the main looper runs the work the click posts, so the dismissal and the finish
        // have happened before the checks.
        Shadows.shadowOf(activity.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertTrue(activity.isFinishing());
    }
}
