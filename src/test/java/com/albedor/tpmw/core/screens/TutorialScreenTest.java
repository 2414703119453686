/*
 * Builds a two-page tutorial by repeating the same page and steps through it with the next button.
 * After one click and an idle of the main looper, the pager is on page 1 and the button reads the
 * localized finish text. A second click finishes the activity instead of moving on.
 */
package com.albedor.tpmw.core.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Looper;
import android.widget.Button;

import androidx.viewpager2.widget.ViewPager2;

import com.albedor.tpmw.core.app.presentation.R;
import com.albedor.tpmw.core.app.presentation.tutorial.view.TpmwTutorialActivity;

import java.util.Arrays;

import localization.Localization;
import localization.ResourceLocalizer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

import tutorial.TutorialConfig;

/** The tutorial's next button turns its pages; on the last page it finishes the screen. */
@RunWith(RobolectricTestRunner.class)
public class TutorialScreenTest {

    @Test
    public void nextButtonAdvancesPagesAndFinishesOnTheLast() {
        // Localization is set up by hand because this test does not start the core graph, and the
        // button text is compared against Localization.getString.
        Localization.init(ResourceLocalizer.create(RuntimeEnvironment.getApplication()));
        TutorialConfig.Page page = TutorialConfig.Page.builder()
                .setImage(R.drawable.tpmw_img_logo).setTitle(R.string.general_action_next)
                .setMessage(R.string.general_action_finish).build();
        TutorialConfig config = TutorialConfig.builder().setPages(Arrays.asList(page, page)).build();
        TpmwTutorialActivity activity = Robolectric.buildActivity(TpmwTutorialActivity.class,
                TpmwTutorialActivity.createIntent(RuntimeEnvironment.getApplication(), config)).setup().get();

        ViewPager2 pager = activity.findViewById(R.id.tutorialScreens);
        Button next = activity.findViewById(R.id.next);
        assertEquals(0, pager.getCurrentItem());
        next.performClick();
        // The page change is applied through the main looper, so the looper is drained before the
        // current item is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, pager.getCurrentItem());
        assertEquals(Localization.getString(R.string.general_action_finish), next.getText().toString());
        next.performClick();
        assertTrue(activity.isFinishing());
    }
}
