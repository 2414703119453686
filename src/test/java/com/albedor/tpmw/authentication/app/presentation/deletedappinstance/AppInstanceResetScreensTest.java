/*
 * Starts the core Koin app before each test and stops it after, then opens the deleted and the
 * illegal app instance screens. On the first the test taps the primary action, on the second it
 * presses back. It then polls the shadow ActivityManager until the app's user data has been
 * cleared, which shows the reset was triggered.
 */
package com.albedor.tpmw.authentication.app.presentation.deletedappinstance;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.ActivityManager;
import android.app.Application;

import app.di4.CoreDependencyTest;
import com.albedor.tpmw.authentication.app.R;
import com.albedor.tpmw.authentication.app.presentation.deletedappinstance.view.DeletedAppInstanceActivity;
import com.albedor.tpmw.authentication.app.presentation.illegalappinstance.view.IllegalAppInstanceActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivityManager;

/** The deleted and illegal app instance screens reset the app: its data is wiped. */
@RunWith(RobolectricTestRunner.class)
public class AppInstanceResetScreensTest {

    private Application application;

    @Before
    public void startCore() {
        application = RuntimeEnvironment.getApplication();
        // Both screens get their dependencies from this core Koin app, so it has to be running
        // before either activity is built.
        CoreDependencyTest.startCoreApp(application);
    }

    @After
    public void stopKoin() {
        // The Koin GlobalContext is shared across the whole process, so stopping it here lets the
        // next test's @Before start the core app again.
        GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void deletedInstanceButtonResetsTheApp() throws InterruptedException {
        DeletedAppInstanceActivity activity = Robolectric.buildActivity(DeletedAppInstanceActivity.class).setup().get();
        activity.findViewById(com.albedor.tpmw.core.app.presentation.R.id.primaryAction).performClick();
        assertTrue(awaitDataCleared());
    }

    @Test
    public void backOnIllegalInstanceResetsTheApp() throws InterruptedException {
        IllegalAppInstanceActivity activity = Robolectric.buildActivity(IllegalAppInstanceActivity.class).setup().get();
        // Back is enough to start the reset on this screen, and the action button turns disabled
        // at once, before the data is cleared.
        activity.onBackPressed();
        assertFalse(activity.findViewById(R.id.actionButton).isEnabled());
        assertTrue(awaitDataCleared());
    }

    /** The reset runs on the background executor. */
    private boolean awaitDataCleared() throws InterruptedException {
        ShadowActivityManager activityManager = Shadows.shadowOf(application.getSystemService(ActivityManager.class));
        // This checks at most 100 times with 20 ms between checks, about two seconds, and the
        // clear flag is read once more as the result.
        for (int i = 0; i < 100 && !activityManager.isApplicationUserDataCleared(); i++) {
            Thread.sleep(20);
        }
        return activityManager.isApplicationUserDataCleared();
    }
}
