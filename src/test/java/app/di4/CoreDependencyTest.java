/*
 * Checks that CoreDependency.create wires the services its Config selects, and provides static
 * helpers that other tests reuse to start Koin, the core and TpmwCoreApp in the same order. Koin
 * is started in the process-wide GlobalContext, so every test that starts it relies on the @After
 * method to stop it again. createCore and startCoreApp build the same Config as the test, so all
 * callers get the same wiring.
 */
package app.di4;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import app.bundle.AppBundle;
import app.core.TpmwCoreApp;
import app.error.ErrorHandling;
import app.message.config.TopMessageConfig;
import app.brivovik.HarmfulAppsScanner;
import app.lifecycle2.DefaultAppStateTracker;
import app.time.Timestamp;
import crypto.jwe.JoseMessageFormat;
import device2.RootChecker;
import jose.JoseFormatV1;
import locale.LocaleSettings;
import platform.DefaultPlatformConfig;

import java.util.List;
import java.util.Locale;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.android.ext.koin.KoinExtKt;
import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** CoreDependency.create, given what the app's start gives it, binds the real core services. */
@RunWith(RobolectricTestRunner.class)
public class CoreDependencyTest {

    @After
    public void stopKoin() {
        // GlobalContext outlives a single test in the JVM. Stopping it here lets the next
        // startKoin begin with an empty context.
        GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void createBindsTheCoreServicesOfTheConfig() {
        Application application = RuntimeEnvironment.getApplication();
        // Koin has to be running before create, because create is handed this Koin instance.
        Koin koin = startKoin(application);
        AppBundle bundle = AppBundle.builder().setApplicationId("com.fensatia.authapp.sparkasse")
                .setSemanticVersion("2.5.0").setSemanticVersionSuffix("-prod").setVersionCode(2024030601)
                .setBuildTimestamp(Timestamp.fromMillis(0)).build();
        // This exact instance is kept so the assertion below can check identity, not only type.
        RootChecker rootChecker = new DefaultPlatformConfig();

        CoreDependency core = CoreDependency.create(koin, new CoreDependency.Config(application, bundle, null,
                new LocaleSettings(() -> Locale.GERMAN, false), JoseMessageFormat.V1, rootChecker,
                List.of("com.android.vending")));

        // assertSame shows the core hands back the very bundle and root checker it was given.
        assertSame(bundle, core.getAppBundle());
        assertSame(rootChecker, core.getSecurityComponents().getRootChecker());
        // The remaining checks pin only the implementation type of each component.
        // JoseMessageFormat.V1 in the Config goes with the JoseFormatV1 session component.
        assertTrue(core.getSecurityConfigComponent() instanceof DefaultCryptoDependency);
        assertTrue(core.getSessionComponent() instanceof JoseFormatV1);
        assertTrue(core.getStorageComponent().getSecureStorage() instanceof HarmfulAppsScanner);
        assertTrue(core.getAppStateTracker() instanceof DefaultAppStateTracker);
    }

    /** Koin with the Android context, as SecurityApplication starts it. */
    public static Koin startKoin(Application application) {
        // startKoin takes a Kotlin lambda, so from Java the lambda has to return Unit.INSTANCE
        // explicitly.
        return GlobalContext.INSTANCE.startKoin(app -> {
            // Registering the Application as Koin's Android context lets definitions that need a
            // Context resolve it.
            KoinExtKt.androidContext(app, application);
            return kotlin.Unit.INSTANCE;
        }).getKoin();
    }

    /** The core as AppInitializer.initSdk creates it. */
    public static CoreDependency createCore(Application application, Koin koin) {
        AppBundle bundle = AppBundle.builder().setApplicationId("com.fensatia.authapp.sparkasse")
                .setSemanticVersion("2.5.0").setSemanticVersionSuffix("-prod").setVersionCode(2024030601)
                .setBuildTimestamp(Timestamp.fromMillis(0)).build();
        // Same Config as the test above, except that a fresh DefaultPlatformConfig is created
        // inside. Callers therefore cannot compare the root checker by identity.
        return CoreDependency.create(koin, new CoreDependency.Config(application, bundle, null,
                new LocaleSettings(() -> Locale.GERMAN, false), JoseMessageFormat.V1, new DefaultPlatformConfig(),
                List.of("com.android.vending")));
    }

    /** TPMW Core started as the app's start does: Koin, the core, its error handling, TpmwCoreApp (help intent "help"). */
    public static CoreDependency startCoreApp(Application application) {
        Koin koin = startKoin(application);
        CoreDependency core = createCore(application, koin);
        // The ErrorHandling is built from the core created just above, so the core must exist
        // before init. The help-intent factory ignores its context and always yields an Intent
        // with action "help". The core's backend component is passed along as well.
        TpmwCoreApp.init(application, koin, new TpmwCoreApp.TpmwCoreConfig(core, context -> new Intent("help"),
                ErrorHandling.create(core).build(), TopMessageConfig.of(10), core.getBackendComponent(), null));
        return core;
    }
}
