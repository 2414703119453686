/*
 * Builds launcher steps through the app's factories, runs each step directly, and takes the screen
 * intent from its ActivityRequired outcome. show then builds that activity reflectively from the
 * intent's component. closeWithPrimary checks the title, presses the primary button and returns
 * the result code the launcher would get. Before each test the core graph is started, and the
 * package manager reports a replaced signing set and a foreign install source so that the
 * signature and installer steps fail. Koin is stopped after each test.
 */
package com.albedor.tpmw.core.screens;

import app.di4.CoreDependencyTest;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;
import android.os.Looper;
import android.widget.TextView;

import app.apksignature.ApkSignatureCheckStep;
import app.binding3.ContextBinder;
import app.core.TpmwCoreApp;
import app.factory3.ContextFactoryProvider;
import app.launch.LaunchSteps;
import app.launcher.LauncherConfig.LauncherStep;
import app.launcher.LauncherConfig.LauncherStep.StepOutcome;
import app.tutorial.TutorialStore;

import com.albedor.tpmw.core.app.presentation.R;
import com.albedor.tpmw.core.app.presentation.launch.root.view.RootCheckLaunchStepActivity;
import com.albedor.tpmw.core.app.presentation.tutorial.view.TpmwTutorialActivity;

import java.util.Arrays;

import di2.AuthModule;

import notifications.NotificationStateProvider;

import localization.Localization;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.koin.core.context.GlobalContext;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowSigningInfo;

import security.root.RootCheckTask;

import tutorial.TutorialConfig;

/**
 * Each launcher step, made by the factory the app's launcher config names, hands the launcher its
 * screen where its check fails here (the real signature pin, installer and Play-services checks);
 * started with that intent, the screen shows why, and closing it gives the launcher the result that
 * ends (or continues) the launch. The root step is given a rooted device (hosts differ).
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchStepScreensTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void startCore() {
        CoreDependencyTest.startCoreApp(RuntimeEnvironment.getApplication());
        // As a build signed with another key and installed from another store would be.
        PackageManager packageManager = context.getPackageManager();
        SigningInfo signingInfo = new SigningInfo();
        ((ShadowSigningInfo) Shadow.extract(signingInfo)).setSignatures(new Signature[] {new Signature(new byte[] {1, 2, 3})});
        shadowOf(packageManager).getInternalMutablePackageInfo(context.getPackageName()).signingInfo = signingInfo;
        // The installing and initiating packages get the same foreign name, so the installer step
        // fails whichever of the two it reads.
        shadowOf(packageManager).setInstallSourceInfo(context.getPackageName(), "com.example.store", "com.example.store");
    }

    @After
    public void stopCore() {
        GlobalContext.INSTANCE.stopKoin();
    }

    /**
     * Runs the step synchronously and casts its outcome. An outcome of any other type makes the
     * cast throw ClassCastException, which fails the test.
     */
    private static Intent screenOf(LauncherStep step) throws Exception {
        return ((StepOutcome.ActivityRequired) step.execute()).getIntent();
    }

    private static Activity show(Intent intent) throws ClassNotFoundException {
        // The activity class is looked up from the intent's component name, so each step's own
        // screen is built without the test naming it.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        // Lets work posted during setup reach the views before they are read.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** Shows the screen, checks its title and presses its primary button; answers the result code. */
    private static int closeWithPrimary(Intent intent, int title) throws ClassNotFoundException {
        Activity activity = show(intent);
        assertEquals(Localization.getString(title), ((TextView) activity.findViewById(R.id.title)).getText().toString());
        activity.findViewById(R.id.primaryAction).performClick();
        assertTrue(activity.isFinishing());
        return shadowOf(activity).getResultCode();
    }

    @Test
    public void rootedDeviceShowsItsScreenWhichEndsTheLaunch() throws Exception {
        // The checker always answers true, so the root step fails on any host.
        Intent screen = screenOf(new RootCheckTask(() -> true, RootCheckLaunchStepActivity.Companion.createIntent(context)));
        assertEquals(Activity.RESULT_CANCELED, closeWithPrimary(screen, R.string.core_launch_deviceRootedTitle));
    }

    @Test
    public void untrustedSignatureShowsItsScreenWhichEndsTheLaunch() throws Exception {
        // The pinned value is bound with the context into a step factory. Against the signing info
        // replaced in startCore it does not match, so the step asks for its screen.
        Intent screen = screenOf(ContextBinder.bind(ApkSignatureCheckStep.ApkSignatureCheckConfig.newBuilder()
                .addTrustedApkSignature("CB9B03E5").build()).create(context));
        assertEquals(Activity.RESULT_CANCELED, closeWithPrimary(screen, R.string.core_launch_notTrustedSignatureTitle));
    }

    @Test
    public void untrustedInstallerShowsItsScreenWhichEndsTheLaunch() throws Exception {
        // The provided factory makes the installer step, which fails because of the install source
        // set in startCore.
        Intent screen = screenOf(ContextFactoryProvider.provideFactory().create(context));
        assertEquals(Activity.RESULT_CANCELED, closeWithPrimary(screen, R.string.core_launch_notTrustedSourceTitle));
    }

    @Test
    public void missingPlayServicesShowItsScreenWhichEndsTheLaunch() throws Exception {
        // This step needs no setup of its own: it fails because the host lacks the services it
        // checks.
        Intent screen = screenOf(AuthModule.createContextFactory().create(context));
        assertEquals(Activity.RESULT_CANCELED, closeWithPrimary(screen, R.string.general_error_googleMobileServicesTitle));
    }

    @Test
    public void disabledNotificationsShowTheirScreenWhoseLaterGoesOn() throws Exception {
        // Notifications are turned off only in this test, and that is what makes the notification
        // step require its screen.
        shadowOf((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).setNotificationsEnabled(false);
        Activity activity = show(screenOf(NotificationStateProvider.provider().create(context)));
        assertEquals(Localization.getString(R.string.core_launch_notificationsPermissionsTitle),
                ((TextView) activity.findViewById(R.id.title)).getText().toString());
        // Here the secondary action is pressed, not the primary, and its RESULT_OK lets the launch
        // go on.
        activity.findViewById(R.id.secondaryAction).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }

    @Test
    public void firstStartShowsTheTutorialAndNotesItShown() throws Exception {
        // The store is taken from the core dependency graph; it is the same store the step marks
        // as shown.
        TutorialStore store = TpmwCoreApp.getCoreDependency().getNetworkingComponent();
        TutorialConfig.Page page = TutorialConfig.Page.builder().setImage(R.drawable.tpmw_img_logo)
                .setTitle(R.string.general_action_next).setMessage(R.string.general_action_finish).build();
        TutorialConfig config = TutorialConfig.builder().setPages(Arrays.asList(page)).build();
        Activity step = show(screenOf(LaunchSteps.createFactory(config).create(context)));

        // During setup the step screen starts the tutorial activity for a result.
        Intent tutorial = shadowOf(step).getNextStartedActivityForResult().intent;
        assertEquals(TpmwTutorialActivity.class.getName(), tutorial.getComponent().getClassName());
        // Even a cancelled tutorial counts as shown: the store flag is set and the step still
        // reports RESULT_OK.
        shadowOf(step).receiveResult(tutorial, Activity.RESULT_CANCELED, null);
        assertTrue(store.isShown());
        assertEquals(Activity.RESULT_OK, shadowOf(step).getResultCode());
    }
}
