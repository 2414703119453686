/*
 * Opens the selection screen from a TpmwSelectionInputConfig passed in the "selectionInputConfig"
 * extra, after starting the core app's Koin context; stopCore ends that context after the test.
 * The config has the title "Delivery" and two options whose first and second strings differ in
 * case, so the returned value can be told apart. The title must appear, and the RadioGroup must
 * hold one button per option, in order. Clicking the second button must end the screen with
 * RESULT_OK and that option's second string, "push", under EXTRA_VALUE.
 */
package com.albedor.tpmw.core.app.presentation.input.selection;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import app.di4.CoreDependencyTest;

import com.albedor.tpmw.core.app.presentation.R;
import com.google.common.base.Optional;

import java.util.Arrays;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The selection mask lists the config's options under its title; choosing one ends it with its value. */
@RunWith(RobolectricTestRunner.class)
public class SelectionInputScreenTest {

    @After
    public void stopCore() {
        GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void choosingAnOptionReturnsItsValue() {
        CoreDependencyTest.startCoreApp(RuntimeEnvironment.getApplication());
        TpmwSelectionInputConfig config = new AutoValue_TpmwSelectionInputConfig("delivery", Optional.of("Delivery"),
                Arrays.asList(new AutoValue_TpmwSelectionInputConfig_Option("SMS", "sms", Optional.absent()),
                        new AutoValue_TpmwSelectionInputConfig_Option("Push", "push", Optional.absent())));
        Activity activity = Robolectric.buildActivity(TpmwSelectionInputActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), TpmwSelectionInputActivity.class)
                        .putExtra("selectionInputConfig", config)).setup().get();
        // Idles the looper so what the screen posted during setup, such as adding the option
        // buttons, has run.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("Delivery", ((TextView) activity.findViewById(R.id.title)).getText().toString());
        RadioGroup options = activity.findViewById(R.id.options);
        assertEquals(2, options.getChildCount());

        ((RadioButton) options.getChildAt(1)).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("push", shadowOf(activity).getResultIntent().getStringExtra(TpmwSelectionInputActivity.EXTRA_VALUE));
    }
}
