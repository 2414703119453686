/*
 * Exercises the screens that end the app's use under Robolectric, with the core app started fresh
 * for each test and Koin stopped after it. Each test builds an activity, clicks its buttons and
 * reads the intents the application recorded; each getNextStartedActivity call takes the next one
 * in start order. The user-locked test first waits for an action registered on the analytics
 * component.
 */
package com.albedor.tpmw.authentication.app.presentation.termination;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.net.Uri;
import android.os.Looper;

import app.di4.CoreDependency;
import app.di4.CoreDependencyTest;
import com.albedor.tpmw.authentication.app.presentation.jalberex.view.DefaultJalbeRexActivity;
import com.albedor.tpmw.authentication.app.presentation.mandatoryupdate.view.DefaultMandatoryUpdateActivity;
import com.albedor.tpmw.authentication.app.presentation.userlocked.view.UserLockedActivity;
import com.albedor.tpmw.core.app.presentation.R;
import com.albedor.tpmw.core.app.presentation.apptermination.AppTerminationActivity;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/**
 * The screens that end the app's use: mandatory update and the insecure connection notice send the
 * user to the app's store page; the user-locked screen logs out and its close leaves the app.
 */
@RunWith(RobolectricTestRunner.class)
public class TerminationScreensTest {

    /**
     * Both store-page buttons must start an intent with exactly this data.
     */
    private static final Uri STORE_PAGE =
            Uri.parse("https://play.google.com/store/apps/details?id=com.fensatia.authapp.sparkasse");

    private Application application;
    private CoreDependency core;

    @Before
    public void startCore() {
        application = RuntimeEnvironment.getApplication();
        core = CoreDependencyTest.startCoreApp(application);
    }

    @After
    public void stopKoin() {
        GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void mandatoryUpdateOpensTheStorePageAndBackLeavesTheApp() {
        DefaultMandatoryUpdateActivity activity =
                Robolectric.buildActivity(DefaultMandatoryUpdateActivity.class).setup().get();
        activity.findViewById(R.id.primaryAction).performClick();
        assertEquals(STORE_PAGE, Shadows.shadowOf(application).getNextStartedActivity().getData());
        // Back goes through the OnBackPressedDispatcher, so the screen's registered callback
        // handles it and starts AppTerminationActivity.
        activity.getOnBackPressedDispatcher().onBackPressed();
        assertEquals(AppTerminationActivity.class.getName(),
                Shadows.shadowOf(application).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void insecureConnectionNoticeOpensTheStorePageOrGoesBack() {
        DefaultJalbeRexActivity activity = Robolectric.buildActivity(DefaultJalbeRexActivity.class).setup().get();
        activity.findViewById(R.id.primaryAction).performClick();
        assertEquals(STORE_PAGE, Shadows.shadowOf(application).getNextStartedActivity().getData());
        // The secondary action goes back by finishing the notice.
        activity.findViewById(R.id.secondaryAction).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void lockedUserIsLoggedOutAndCloseLeavesTheApp() throws InterruptedException {
        CountDownLatch loggedOut = new CountDownLatch(1);
        // The latch is counted down by the action added to the analytics component; waiting on it
        // shows the logout the screen starts as it opens has happened.
        core.getAnalyticsComponent().addAction(loggedOut::countDown);
        UserLockedActivity activity = Robolectric.buildActivity(UserLockedActivity.class,
                UserLockedActivity.createIntent(application)).setup().get();
        // await gives false after 5 s without the count, failing the test.
        assertTrue(loggedOut.await(5, TimeUnit.SECONDS));
        // Runs what was posted to the main looper meanwhile, so the screen has settled before its
        // buttons are clicked.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        // These ids come from the authentication module's R, not the core R imported above.
        activity.findViewById(com.albedor.tpmw.authentication.app.R.id.button).performClick();
        assertEquals("help", Shadows.shadowOf(application).getNextStartedActivity().getAction());
        activity.findViewById(com.albedor.tpmw.authentication.app.R.id.close).performClick();
        assertEquals(AppTerminationActivity.class.getName(),
                Shadows.shadowOf(application).getNextStartedActivity().getComponent().getClassName());
    }
}
