/*
 * Supplies factories for launch-time objects, each built from the storage of TpmwCoreApp's core
 * dependency. One gives a GmsAvailabilityChecker as the Callbacks.BaseScreen. The other gives a
 * step factory whose lambda creates a MobileServicesLaunchStep for the Context it receives.
 */
package di2;

import android.content.Context;

import app.callbacks2.Callbacks;
import app.core.TpmwCoreApp;
import app.launch.mobileservices.MobileServicesLaunchStep;
import app.launcher.LauncherConfig;
import app.brivovik.BrivoVikChecker;
import gms.check.GmsAvailabilityChecker;

public abstract class AuthModule {

    public static Callbacks.BaseScreen createSessionFactory() {
        BrivoVikChecker brivoVikChecker =
                TpmwCoreApp.getCoreDependency().getStorageComponent().getStorage();
        return new GmsAvailabilityChecker(brivoVikChecker);
    }

    public static LauncherConfig.LauncherStep.StepFactory createContextFactory() {
        // Storage is looked up each time a step is created, not when this factory is made.
        return c -> createBiometricManager(c);
    }

    private static LauncherConfig.LauncherStep createBiometricManager(Context context) {
        return MobileServicesLaunchStep.create(context,
                TpmwCoreApp.getCoreDependency().getStorageComponent().getStorage());
    }
}
