/*
 * Tests RootCheckTask with a lambda standing in for the root check result. true must give an
 * ActivityRequired that carries the given Intent instance and continues the launcher on
 * ACTIVITY_RESULTS. false must give a ContinueOutcome.
 */
package security.root;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import app.launcher.LauncherConfig.LauncherStep.StepOutcome;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The launcher's root check step: a rooted device is sent to the root screen, any other goes on. */
@RunWith(RobolectricTestRunner.class)
public class RootCheckTaskTest {

    private final Intent rootScreen = new Intent("root-screen");

    @Test
    public void rootedDeviceWaitsForTheRootScreensResult() {
        // The first argument is called for the rooted answer; here it always says true.
        StepOutcome outcome = new RootCheckTask(() -> true, rootScreen).execute();
        StepOutcome.ActivityRequired required = (StepOutcome.ActivityRequired) outcome;
        assertSame(rootScreen, required.getIntent());
        // The launcher must wait for the root screen's activity result before going on, not merely
        // for the screen to start.
        assertSame(StepOutcome.ActivityRequired.ContinueWhen.ACTIVITY_RESULTS, required.getContinueLauncherWhen());
    }

    @Test
    public void deviceThatIsNotRootedContinues() {
        assertTrue(new RootCheckTask(() -> false, rootScreen).execute() instanceof StepOutcome.ContinueOutcome);
    }
}
