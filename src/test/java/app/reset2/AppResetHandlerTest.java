package app.reset2;

import static org.junit.Assert.assertTrue;

import android.app.ActivityManager;
import android.content.Context;
import app.logout.LogoutHandler;
import app.reset.AppResetController;
import illegalinstance.IllegalAppInstanceContract;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivityManager;

/** On the illegal-app-instance screen, reset wipes the app's data through Android's force reset. */
@RunWith(RobolectricTestRunner.class)
public class AppResetHandlerTest {

    @Test
    public void resetWipesTheAppData() throws InterruptedException {
        Context context = RuntimeEnvironment.getApplication();
        IllegalAppInstanceContract.Presenter presenter = AppResetHandler.create(AppResetController.create(context, new LogoutHandler()));
        presenter.create(new IllegalAppInstanceContract.Listener() { });

        presenter.reset();

        // The reset runs on the background executor.
        ShadowActivityManager activityManager = Shadows.shadowOf(context.getSystemService(ActivityManager.class));
        for (int i = 0; i < 100 && !activityManager.isApplicationUserDataCleared(); i++) {
            Thread.sleep(20);
        }
        assertTrue(activityManager.isApplicationUserDataCleared());
    }
}
