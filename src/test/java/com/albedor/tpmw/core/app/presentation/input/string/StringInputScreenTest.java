/*
 * Drives the string input activity under Robolectric and checks the field it shows and the result
 * that apply returns. Each test starts the core dependency graph, then launches the screen with a
 * parcelled config in its intent. The Koin context is stopped after each test so the next test can
 * start it again.
 */
package com.albedor.tpmw.core.app.presentation.input.string;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.text.InputType;
import android.widget.EditText;

import app.di4.CoreDependencyTest;

import com.albedor.tpmw.core.app.presentation.R;
import com.google.common.base.Optional;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The string mask shows the config's value as a number field; apply ends it with the text entered. */
@RunWith(RobolectricTestRunner.class)
public class StringInputScreenTest {

    @After
    public void stopCore() {
        // If the global Koin context were not stopped, the next test's start of the core app would
        // meet a context that is still running.
        GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void applyReturnsTheEnteredText() {
        CoreDependencyTest.startCoreApp(RuntimeEnvironment.getApplication());
        // The config asks for a NUMBER field with initial value 42 and passes 4 as its last
        // argument. The final assertion shows that entered text 123456 comes back as 1234, cut to
        // that many characters.
        TpmwStringInputConfig config = new AutoValue_TpmwStringInputConfig("42", TpmwStringInputConfig.InputType.NUMBER,
                Optional.of("Amount"), Optional.absent(), Optional.of(4));
        Activity activity = Robolectric.buildActivity(TpmwStringInputActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), TpmwStringInputActivity.class)
                        .putExtra("keyStringInputConfig", config)).setup().get();
        // Runs the tasks posted to the main looper during setup, so the field holds its initial
        // value before it is read.
        shadowOf(Looper.getMainLooper()).idle();

        EditText value = activity.findViewById(R.id.value);
        assertEquals("42", value.getText().toString());
        assertEquals(InputType.TYPE_CLASS_NUMBER, value.getInputType());

        // Six digits are entered so the result shows the cut to four.
        value.setText("123456");
        activity.findViewById(R.id.apply).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("1234", shadowOf(activity).getResultIntent().getStringExtra(TpmwStringInputActivity.EXTRA_VALUE));
    }
}
