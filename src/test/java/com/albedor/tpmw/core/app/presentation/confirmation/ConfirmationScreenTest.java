/*
 * Builds a TpmwConfirmationConfig with a code, title, message, detail text and button label, and
 * opens TpmwConfirmationActivity with the intent from createIntent. The message must land in the
 * top description and the detail text in the bottom one. No middle text is set, so its container
 * must be GONE. Pressing the confirmation button must set RESULT_OK and finish the screen.
 */
package com.albedor.tpmw.core.app.presentation.confirmation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.albedor.tpmw.core.app.presentation.R;
import com.albedor.tpmw.core.app.presentation.confirmation.config.TpmwConfirmationConfig;
import com.albedor.tpmw.core.app.presentation.confirmation.view.TpmwConfirmationActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The confirmation screen shows its config's texts, hides the absent middle one, and confirms with OK. */
@RunWith(RobolectricTestRunner.class)
public class ConfirmationScreenTest {

    @Test
    public void showsTheTextsAndConfirms() {
        // setCode gets a platform drawable, so the test needs no drawable of the app's own.
        TpmwConfirmationConfig config = TpmwConfirmationConfig.builder()
                .setCode(android.R.drawable.ic_dialog_info).setTitle("Card blocked")
                .setMessage("Your card is blocked.").setDetailText("Call us to unblock it.")
                .setButtonLabel("Done").build();
        Activity activity = Robolectric.buildActivity(TpmwConfirmationActivity.class,
                TpmwConfirmationActivity.createIntent(RuntimeEnvironment.getApplication(), config)).setup().get();

        assertEquals("Card blocked", ((TextView) activity.findViewById(R.id.title)).getText().toString());
        assertEquals("Your card is blocked.", ((TextView) activity.findViewById(R.id.topDescription)).getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.middleDescriptionContainer).getVisibility());
        assertEquals("Call us to unblock it.", ((TextView) activity.findViewById(R.id.bottomDescription)).getText().toString());

        activity.findViewById(R.id.confirmationButton).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
    }
}
