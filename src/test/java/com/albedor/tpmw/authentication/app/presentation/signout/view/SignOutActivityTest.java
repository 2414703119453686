/*
 * Checks sign-out end to end under Robolectric. The core app is started and its remote logout is
 * pointed at a LogoutService on a StubMws server. Clicking the dialog's positive button must then
 * restart the launcher activity, finish the screen and end the server session.
 */
package com.albedor.tpmw.authentication.app.presentation.signout.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;

import app.di4.CoreDependency;
import app.di4.CoreDependencyTest;
import app.errors2.ControlledException;
import com.albedor.tpmw.card.StubMws;
import com.albedor.tpmw.mws.v2.authentication.LogoutCall;
import com.albedor.tpmw.mws.v2.authentication.LogoutService;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

/**
 * Confirming the sign-out dialog logs out at the MWS stand-in (its session is gone) and starts the
 * app again from its launcher.
 */
@RunWith(RobolectricTestRunner.class)
public class SignOutActivityTest {

    private StubMws mws;

    @After
    public void stop() {
        // The core is registered in Koin's global context, which outlives the test; stopping it
        // lets the next test start its own.
        GlobalContext.INSTANCE.stopKoin();
        // mws stays null if the test failed before or while creating it.
        if (mws != null) {
            mws.server.destroy();
        }
    }

    @Test
    public void confirmingLogsOutAtTheServerAndRestartsTheApp() throws Exception {
        mws = new StubMws();
        Application application = RuntimeEnvironment.getApplication();
        CoreDependency core = CoreDependencyTest.startCoreApp(application);
        LogoutService logout = new LogoutService(mws.inSession, mws.retrofit.create(LogoutCall.class));
        core.getAnalyticsComponent().setRemoteLogout(logout::logout);

        SignOutActivity activity = Robolectric.buildActivity(SignOutActivity.class).setup().get();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        Intent restart = null;
        // The restart comes asynchronously, so this polls up to 200 rounds of 20 ms, about 4 s.
        // Each round idles the main looper so posted work runs before the started intents are
        // checked.
        for (int i = 0; i < 200 && restart == null; i++) {
            Thread.sleep(20);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            restart = Shadows.shadowOf(application).getNextStartedActivity();
        }
        assertNotNull(restart);
        // The restart must be the package's launch intent, compared by component.
        assertEquals(application.getPackageManager().getLaunchIntentForPackage(application.getPackageName())
                .getComponent(), restart.getComponent());
        assertTrue(activity.isFinishing());
        try {
            logout.logout();
            fail("The session is still open.");
        } catch (ControlledException expected) {
            // The stand-in no longer knows the session.
        }
    }
}
