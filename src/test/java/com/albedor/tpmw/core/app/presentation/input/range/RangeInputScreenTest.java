/*
 * Runs the range input screen from a TpmwRangeInputConfig passed in the "rangeInputConfig" extra,
 * after starting the core app's Koin context; stopCore ends that context after every test. The
 * first test checks the label, the maximum and the prefilled value. It then checks the error and
 * disabled apply button for a value above the maximum, and that a valid value comes back as a
 * double under EXTRA_VALUE with RESULT_OK. The second test parses a comma decimal under a German
 * default locale. The third refuses an empty value instead of reading it as zero.
 */
package com.albedor.tpmw.core.app.presentation.input.range;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import app.di4.CoreDependencyTest;

import com.albedor.tpmw.core.app.presentation.R;
import com.google.common.base.Optional;

import java.util.Locale;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The range mask shows its bounds; a value outside them shows the error, one inside is the result. */
@RunWith(RobolectricTestRunner.class)
public class RangeInputScreenTest {

    @After
    public void stopCore() {
        GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void onlyAValueInsideTheRangeIsTaken() {
        CoreDependencyTest.startCoreApp(RuntimeEnvironment.getApplication());
        // The asserts below show the range's 10 as the maximum and its 5 as the starting value,
        // and Optional.of("Limit") as the value's label.
        TpmwRangeInputConfig config = new AutoValue_TpmwRangeInputConfig(1,
                new AutoValue_TpmwRangeInputConfig_Range(1, Optional.absent(), 10, Optional.absent(), 5),
                Optional.absent(), Optional.absent(), Optional.of("Limit"));
        Activity activity = Robolectric.buildActivity(TpmwRangeInputActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), TpmwRangeInputActivity.class)
                        .putExtra("rangeInputConfig", config)).setup().get();
        // Idles the looper so anything the screen posted during setup has run before the views are
        // read.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("Limit", ((TextView) activity.findViewById(R.id.valueLabel)).getText().toString());
        assertEquals("10", ((TextView) activity.findViewById(R.id.maximumValue)).getText().toString());
        EditText value = activity.findViewById(R.id.value);
        assertEquals("5", value.getText().toString());

        // 12 is above the maximum of 10, so the error shows and apply is disabled.
        value.setText("12");
        assertEquals(View.VISIBLE, activity.findViewById(R.id.error).getVisibility());
        assertFalse(activity.findViewById(R.id.apply).isEnabled());

        // Typing 7 makes apply work again. The result must be exactly 7.0 (delta 0), and
        // getDoubleExtra's default of 0 would fail the check if the extra were missing.
        value.setText("7");
        activity.findViewById(R.id.apply).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals(7.0, shadowOf(activity).getResultIntent().getDoubleExtra(TpmwRangeInputActivity.EXTRA_VALUE, 0), 0);
    }

    @Test
    public void aCommaDecimalIsReadInAGermanLocale() {
        // The default locale is JVM-wide, so it is saved here and restored in finally. Otherwise
        // later tests would parse numbers the German way.
        Locale locale = Locale.getDefault();
        // The German locale uses a comma as the decimal separator, so "7,5" must read as 7.5 and
        // not fail or become 75.
        Locale.setDefault(Locale.GERMANY);
        try {
            CoreDependencyTest.startCoreApp(RuntimeEnvironment.getApplication());
            TpmwRangeInputConfig config = new AutoValue_TpmwRangeInputConfig(1,
                    new AutoValue_TpmwRangeInputConfig_Range(1, Optional.absent(), 10, Optional.absent(), 5),
                    Optional.absent(), Optional.absent(), Optional.absent());
            Activity activity = Robolectric.buildActivity(TpmwRangeInputActivity.class,
                    new Intent(RuntimeEnvironment.getApplication(), TpmwRangeInputActivity.class)
                            .putExtra("rangeInputConfig", config)).setup().get();
            shadowOf(Looper.getMainLooper()).idle();

            ((EditText) activity.findViewById(R.id.value)).setText("7,5");
            activity.findViewById(R.id.apply).performClick();
            assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
            assertEquals(7.5, shadowOf(activity).getResultIntent().getDoubleExtra(TpmwRangeInputActivity.EXTRA_VALUE, 0), 0);
        } finally {
            Locale.setDefault(locale);
        }
    }

    @Test
    public void anEmptyValueIsNotTakenAsZero() {
        CoreDependencyTest.startCoreApp(RuntimeEnvironment.getApplication());
        TpmwRangeInputConfig config = new AutoValue_TpmwRangeInputConfig(1,
                new AutoValue_TpmwRangeInputConfig_Range(-5, Optional.absent(), 10, Optional.absent(), 5),
                Optional.absent(), Optional.absent(), Optional.absent());
        Activity activity = Robolectric.buildActivity(TpmwRangeInputActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), TpmwRangeInputActivity.class)
                        .putExtra("rangeInputConfig", config)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        EditText value = activity.findViewById(R.id.value);
        // The prefilled 5 is cleared, leaving the field empty. The screen must then show the error
        // and stay open rather than return a value.
        value.setText("");
        // Submits through the keyboard's Done action instead of the apply button, so this path is
        // checked too.
        value.onEditorAction(EditorInfo.IME_ACTION_DONE);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.error).getVisibility());
        assertFalse(activity.isFinishing());
    }
}
