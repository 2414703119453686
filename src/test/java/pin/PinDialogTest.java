/*
 * Shows a PinDialog in a real AppCompatActivity under Robolectric and drives its EditText. The
 * config asks for numeric input and an exact length of 4, and the confirm button follows the text
 * length. The dialog is built with title, hint and button texts, and the positive callback gets
 * the entered text. The test reads the latest dialog through ShadowDialog and finds its views by
 * ids from the presentation module's R, while the string resources come from the 3-D Secure UI
 * module's R.string.
 */
package pin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.text.InputType;
import android.widget.EditText;

import com.albedor.tpmw.core.app.presentation.R;
import com.albedor.tpmw.threeds.auth.ui.R.string;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import localization.Localization;
import localization.ResourceLocalizer;
import pin.entry.PinEntryBottomSheetConfig;
import pin.entry.TextLengthConstraints;

/** The PIN sheet of a pending 3-D Secure payment: four masked digits, as the app configures it. */
@RunWith(RobolectricTestRunner.class)
public class PinDialogTest {

    @Test
    public void confirmTakesExactlyFourMaskedDigits() {
        // setup takes the activity through its lifecycle to resumed, so the dialog has a live
        // window to attach to.
        Activity activity = Robolectric.buildActivity(androidx.appcompat.app.AppCompatActivity.class).setup().get();
        // As TpmwCoreApp does at start-up: the sheet's buttons read their texts through it.
        Localization.init(ResourceLocalizer.create(activity));
        // Setting setDisplayKeyboardOnShow to false means showing the sheet requests no soft
        // keyboard; the test types into the field with setText instead.
        PinEntryBottomSheetConfig config = PinEntryBottomSheetConfig.builder()
                .setInputType(PinDialog.InputType.NUMERIC)
                .setTextLengthConstraints(TextLengthConstraints.exact(4))
                .setDisplayKeyboardOnShow(false)
                .build();
        // Both callbacks write to this list, so its final contents show which button fired and
        // with what text; "cancelled" would mean the negative button.
        List<String> confirmed = new ArrayList<>();
        PinDialog.builder(activity)
                .title(string.threeDS_pinEntry_title)
                .hint(string.threeDS_pinEntry_fieldHint)
                .positiveButton(string.threeDS_pinEntry_confirm, confirmed::add)
                .negativeButton(string.general_action_cancel, () -> confirmed.add("cancelled"))
                .config(config)
                .build()
                .show();
        // getLatestDialog returns the most recently created dialog, which here is the sheet just
        // shown.
        Dialog sheet = ShadowDialog.getLatestDialog();
        EditText pin = sheet.findViewById(R.id.pinEditText);

        // NUMERIC in the config maps to a number class with the password variation, which is what
        // masks the digits.
        assertEquals(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD, pin.getInputType());
        pin.setText("123");
        // With exact(4), three digits leave confirm disabled; the fourth enables it, as the next
        // assertion shows.
        assertFalse(sheet.findViewById(R.id.confirmButton).isEnabled());
        pin.setText("1234");
        assertTrue(sheet.findViewById(R.id.confirmButton).isEnabled());
        sheet.findViewById(R.id.confirmButton).performClick();
        // Exactly one entry means confirm passed the text once and the cancel callback never ran.
        assertEquals(List.of("1234"), confirmed);
    }
}
