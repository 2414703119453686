/*
 * Builds the tutorial config from TutorialPages.buildTutorialPages, marked as not opened from
 * settings, and launches TpmwTutorialActivity with it. It then checks that the pager holds three
 * pages and that the first page's title is shown, so the tutorial starts at its first page.
 */
package app.bootstrap;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.albedor.tpmw.core.app.presentation.R;
import com.albedor.tpmw.core.app.presentation.tutorial.view.TpmwTutorialActivity;

import localization.Localization;
import localization.ResourceLocalizer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import tutorial.TutorialConfig;

/**
 * The first-start tutorial, configured as AppInitializer does, shows the app's three pages from
 * the first.
 */
@RunWith(RobolectricTestRunner.class)
public class TutorialPagesTest {

    @Test
    public void firstStartTutorialShowsTheAppPages() {
        Context context = RuntimeEnvironment.getApplication();
        // Localization is set up before the pages are built and the screen is created.
        Localization.init(ResourceLocalizer.create(context));
        TutorialConfig config = TutorialConfig.builder()
                .setPages(TutorialPages.buildTutorialPages(context)).fromSettings(false).build();
        TpmwTutorialActivity activity = Robolectric.buildActivity(TpmwTutorialActivity.class,
                TpmwTutorialActivity.createIntent(context, config)).setup().get();

        ViewPager2 pager = activity.findViewById(R.id.tutorialScreens);
        // Three pages in the adapter, and the visible title is the app's first tutorial title.
        assertEquals(3, pager.getAdapter().getItemCount());
        TextView title = activity.findViewById(R.id.title);
        assertEquals(context.getString(com.fensatia.authapp.sparkasse.R.string.sid_tutorial_title1),
                title.getText().toString());
    }
}
