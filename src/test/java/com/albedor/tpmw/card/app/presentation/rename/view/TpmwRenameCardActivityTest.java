/*
 * Tests the rename screen with a fake rename function that records "id:name" in calls and throws
 * while fail is set. With Dispatchers.Unconfined the rename runs as soon as save is pressed, and
 * one idle of the main looper applies its result. start clears calls and opens RenameActivity for
 * card-1 with "Old name" prefilled. Each test sets fail before start because the flag is static
 * and shared.
 */
package com.albedor.tpmw.card.app.presentation.rename.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.albedor.tpmw.card.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlinx.coroutines.Dispatchers;
import model.RenameCardModel;

/** Renaming a card: the new name goes to the rename call, the screen closes with it or shows the error. */
@RunWith(RobolectricTestRunner.class)
public class TpmwRenameCardActivityTest {

    /**
     * Static because Robolectric constructs RenameActivity itself, and its view model lambda can
     * only reach class-level state.
     */
    static final List<String> calls = new ArrayList<>();
    static boolean fail;

    public static class RenameActivity extends TpmwRenameCardActivity {
        @Override
        public RenameCardViewModel createViewModel() {
            return cardId -> new RenameCardModel(cardId, (id, name) -> {
                calls.add(id + ":" + name);
                if (fail) {
                    throw new IllegalStateException("rejected");
                }
                return Unit.INSTANCE;
            }, Dispatchers.getUnconfined());
        }
    }

    private static RenameActivity start() {
        calls.clear();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RenameActivity.class)
                .putExtra("cardId", "card-1").putExtra("cardName", "Old name");
        return Robolectric.buildActivity(RenameActivity.class, intent).setup().get();
    }

    @Test
    public void savesTheTrimmedNameAndReturnsIt() {
        fail = false;
        RenameActivity activity = start();
        EditText name = activity.findViewById(R.id.text);
        Button save = activity.findViewById(R.id.primaryButton);
        assertEquals("Old name", name.getText().toString());
        // A name of only spaces must disable save, so nothing is sent for it.
        name.setText("   ");
        assertFalse(save.isEnabled());
        // The spaces around the name are trimmed before the call. calls therefore gets
        // "card-1:Holiday card", and the result intent carries the trimmed name under "cardName".
        name.setText(" Holiday card ");
        save.performClick();
        Shadows.shadowOf(activity.getMainLooper()).idle();
        assertEquals(List.of("card-1:Holiday card"), calls);
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(activity).getResultCode());
        assertEquals("Holiday card", Shadows.shadowOf(activity).getResultIntent().getStringExtra("cardName"));
    }

    @Test
    public void failedRenameShowsTheErrorAndStays() {
        fail = true;
        RenameActivity activity = start();
        // Nothing is typed, so the prefilled name is sent. The call is recorded as "card-1:Old
        // name" even though it then throws.
        activity.findViewById(R.id.primaryButton).performClick();
        Shadows.shadowOf(activity.getMainLooper()).idle();
        assertEquals(List.of("card-1:Old name"), calls);
        assertFalse(activity.isFinishing());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.error).getVisibility());
        // Save must be enabled again after the failure, so the user can retry.
        assertTrue(activity.findViewById(R.id.primaryButton).isEnabled());
    }
}
