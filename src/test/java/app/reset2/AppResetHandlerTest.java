/*
 * Starts the core app's dependency graph, builds the illegal-app-instance presenter and calls its
 * reset. The reset finishes off the test thread, so the test polls Robolectric's activity manager
 * shadow until it reports that the application's user data was cleared.
 */
package app.reset2;

import static org.junit.Assert.assertTrue;

import android.app.ActivityManager;
import android.app.Application;
import app.config2.ConfigProvider;
import app.di4.CoreDependencyTest;
import illegalinstance.IllegalAppInstanceContract;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivityManager;

/** On the illegal-app-instance screen, reset wipes the app's data through the core's reset manager. */
@RunWith(RobolectricTestRunner.class)
public class AppResetHandlerTest {

    @After
    public void stopKoin() {
        // startCoreApp starts a global Koin context, and starting a second one in the next test
        // would fail while this one is still running.
        GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void resetWipesTheAppData() throws InterruptedException {
        Application application = RuntimeEnvironment.getApplication();
        CoreDependencyTest.startCoreApp(application);
        IllegalAppInstanceContract.Presenter presenter = ConfigProvider.createConfig();
        presenter.create(new IllegalAppInstanceContract.Listener() { });

        presenter.reset();

        // The reset runs on the background executor.
        ShadowActivityManager activityManager = Shadows.shadowOf(application.getSystemService(ActivityManager.class));
        // Polls at most 100 times with 20 ms sleeps, about two seconds, before the assertion below
        // reports a reset that never finished.
        for (int i = 0; i < 100 && !activityManager.isApplicationUserDataCleared(); i++) {
            Thread.sleep(20);
        }
        assertTrue(activityManager.isApplicationUserDataCleared());
    }
}
