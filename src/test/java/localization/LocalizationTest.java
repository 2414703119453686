/*
 * Checks that Localization, once given a ResourceLocalizer over the app context, returns the same
 * text as Context.getString for a platform string resource.
 */
package localization;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Screens read their texts through Localization, which looks them up in the app's resources. */
@RunWith(RobolectricTestRunner.class)
public class LocalizationTest {

    @Test
    public void textsComeFromTheResources() {
        Context context = RuntimeEnvironment.getApplication();
        // Localization is set up through a static init call, so every later getString call in the
        // process goes through this localizer.
        Localization.init(ResourceLocalizer.create(context));
        assertEquals(context.getString(android.R.string.ok), Localization.getString(android.R.string.ok));
    }
}
