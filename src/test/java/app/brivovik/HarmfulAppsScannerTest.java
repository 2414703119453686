/*
 * Builds the core through CoreDependencyTest, takes the secure storage of its storage component as
 * the HarmfulAppsSource, and checks that scanning without Play services throws a
 * ControlledException with code 101037, the code GooglePlayServicesCheckerTest also finds in its
 * identifier.
 */
package app.brivovik;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import android.app.Application;

import app.di4.CoreDependencyTest;
import app.errors2.ControlledException;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The core's harmful-apps scan asks Play services first: on a device without them it fails with
 * the GMS error and never reaches Verify Apps.
 */
@RunWith(RobolectricTestRunner.class)
public class HarmfulAppsScannerTest {

    @After
    public void stopKoin() {
        // createCore starts Koin, which must be stopped so later tests can start it again.
        GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void withoutPlayServicesTheScanFailsWithTheGmsError() {
        Application application = RuntimeEnvironment.getApplication();
        // The scanner is the core's secure storage object, used here only through its
        // HarmfulAppsSource type.
        HarmfulAppsSource scanner = CoreDependencyTest.createCore(application, CoreDependencyTest.startKoin(application))
                .getStorageComponent().getSecureStorage();
        try {
            scanner.scan();
            fail("Play services are not installed");
        } catch (ControlledException e) {
            assertEquals(101037, e.getCode());
        }
    }
}
