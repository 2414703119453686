/*
 * Starts ExplanationActivity from the intent that its own createIntent builds out of an
 * ExplanationConfig. It checks that the title and description views show the config's two strings,
 * and that choosing the home menu item finishes the activity.
 */
package com.albedor.tpmw.threeds.identification.app.presentation.explanation.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.widget.TextView;

import com.albedor.threeds.identification.app.R;
import com.albedor.tpmw.threeds.identification.app.presentation.explanation.config.ExplanationConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class ExplanationActivityTest {

    @Test
    public void showsTheExplanationAndClosesWithTheUpButton() {
        Application app = RuntimeEnvironment.getApplication();
        // setup() drives the activity to resumed, so its views are bound and its menu handling is
        // live before the home item is clicked.
        ExplanationActivity activity = Robolectric.buildActivity(ExplanationActivity.class,
                ExplanationActivity.createIntent(app, ExplanationConfig.create("Why a new device?", "Your card is paired with one device."))).setup().get();

        assertEquals("Why a new device?", ((TextView) activity.findViewById(R.id.explanationTitle)).getText().toString());
        assertEquals("Your card is paired with one device.", ((TextView) activity.findViewById(R.id.explanationDescription)).getText().toString());

        // android.R.id.home is the item id that the action bar's up button sends to
        // onOptionsItemSelected.
        Shadows.shadowOf(activity).clickMenuItem(android.R.id.home);
        assertTrue(activity.isFinishing());
    }
}
