/*
 * Checks how SidDynamicConfigDependencies syncs the app-rating dynamic configuration from the
 * StubMws server. Reading the rating config the first time triggers a sync, and the
 * ForceSyncCommand launch step schedules one only for the online SecurityChecks while always
 * continuing the launch. startDependencies builds the core and routes every MWS request to a
 * single dynamic configuration service; stop tears down Koin and the server after each test.
 */
package app.bootstrap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Looper;
import app.di3.MwsRequestsV2;
import app.di4.CoreDependency;
import app.di4.CoreDependencyTest;
import app.events3.RatingConfig;
import app.launcher.LauncherConfig;
import com.albedor.tpmw.card.StubMws;
import com.albedor.tpmw.mws.v2.dynamicconfiguration.DynamicConfigurationService;
import com.albedor.tpmw.mws.v2.dynamicconfiguration.GetDynamicConfigurationCall;
import device2.SecurityChecks;
import java.lang.reflect.Proxy;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowApplication;
import sync.ForceSyncCommand;
import util.lookup.SyncService;

/**
 * The rating configuration as the start-up chain builds it: its first read syncs the "app-rating"
 * dynamic configuration from the stand-in (which holds none, so the defaults apply).
 */
@RunWith(RobolectricTestRunner.class)
public class SidDynamicConfigDependenciesTest {

    /**
     * Set by startDependencies, so each test must call it before stop runs, or stop would
     * dereference null.
     */
    private StubMws mws;

    @After
    public void stop() {
        GlobalContext.INSTANCE.stopKoin();
        mws.server.destroy();
    }

    @Test
    public void theFirstReadOfTheRatingConfigurationSyncsIt() throws Exception {
        SidDynamicConfigDependencies dependencies = startDependencies();
        assertFalse(dependencies.getRatingManager().getDependencies().syncScheduler().getSyncState().hasLastSync());

        // The server holds no app-rating entry, so the defaults come back: disabled with every
        // count at -1; the read itself records the sync asserted next.
        assertEquals(new RatingConfig(false, -1, -1, -1), dependencies.getConfigProvider().getSource());
        assertTrue(dependencies.getRatingManager().getDependencies().syncScheduler().getSyncState().hasLastSync());
    }

    /** The launch step ForceSyncCommand forces this sync when the device is online, and never holds the launch. */
    @Test
    public void theLaunchStepForcesTheSyncOnlyWhenOnline() throws Exception {
        // As on a device, the app runs in its default process, where WorkManager runs work at once.
        ShadowApplication.setProcessName(RuntimeEnvironment.getApplication().getApplicationInfo().processName);
        SidDynamicConfigDependencies dependencies = startDependencies();
        SyncService sync = dependencies.getRatingManager().getDependencies();
        // With these answers the command is expected to continue the launch but schedule no sync,
        // while mws.online below makes it sync.
        SecurityChecks offline = new SecurityChecks() {
            @Override public boolean isCompromised() { return true; }
            @Override public boolean isSuspicious() { return false; }
        };

        assertTrue(new ForceSyncCommand(offline, sync).execute() instanceof LauncherConfig.LauncherStep.StepOutcome.ContinueOutcome);
        // Gives any wrongly scheduled work ten looper idles and about half a second to run before
        // asserting that no sync happened.
        for (int i = 0; i < 10; i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertFalse(sync.syncScheduler().getSyncState().hasLastSync());

        assertTrue(new ForceSyncCommand(mws.online, sync).execute() instanceof LauncherConfig.LauncherStep.StepOutcome.ContinueOutcome);
        // Polls up to 100 times, 50 ms apart, until the work the command scheduled records a sync.
        for (int i = 0; i < 100 && !sync.syncScheduler().getSyncState().hasLastSync(); i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertTrue(sync.syncScheduler().getSyncState().hasLastSync());
    }

    private SidDynamicConfigDependencies startDependencies() throws Exception {
        mws = new StubMws();
        // A direct executor makes subjects notify on the thread that raises the change, so
        // observers run within the test's own steps.
        observer.BaseSubject.setDefaultExecutor(Runnable::run);
        Application application = RuntimeEnvironment.getApplication();
        CoreDependency core = CoreDependencyTest.createCore(application, CoreDependencyTest.startKoin(application));
        DynamicConfigurationService api = new DynamicConfigurationService(mws.inSession,
                mws.retrofit.create(GetDynamicConfigurationCall.class));
        // Every MwsRequestsV2 method returns the one dynamic configuration service, whatever its
        // declared type.
        MwsRequestsV2 requests = (MwsRequestsV2) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {MwsRequestsV2.class}, (proxy, method, args) -> api);
        return new SidDynamicConfigDependencies(core, () -> requests);
    }
}
