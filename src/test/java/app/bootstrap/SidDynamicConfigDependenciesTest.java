package app.bootstrap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import app.di3.MwsRequestsV2;
import app.di4.CoreDependency;
import app.di4.CoreDependencyTest;
import app.events3.RatingConfig;
import com.albedor.tpmw.card.StubMws;
import com.albedor.tpmw.mws.v2.dynamicconfiguration.DynamicConfigurationService;
import com.albedor.tpmw.mws.v2.dynamicconfiguration.GetDynamicConfigurationCall;
import java.lang.reflect.Proxy;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The rating configuration as the start-up chain builds it: its first read syncs the "app-rating"
 * dynamic configuration from the stand-in (which holds none, so the defaults apply).
 */
@RunWith(RobolectricTestRunner.class)
public class SidDynamicConfigDependenciesTest {

    private StubMws mws;

    @After
    public void stop() {
        GlobalContext.INSTANCE.stopKoin();
        mws.server.destroy();
    }

    @Test
    public void theFirstReadOfTheRatingConfigurationSyncsIt() throws Exception {
        mws = new StubMws();
        observer.BaseSubject.setDefaultExecutor(Runnable::run);
        Application application = RuntimeEnvironment.getApplication();
        CoreDependency core = CoreDependencyTest.createCore(application, CoreDependencyTest.startKoin(application));
        DynamicConfigurationService api = new DynamicConfigurationService(mws.inSession,
                mws.retrofit.create(GetDynamicConfigurationCall.class));
        MwsRequestsV2 requests = (MwsRequestsV2) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {MwsRequestsV2.class}, (proxy, method, args) -> api);

        SidDynamicConfigDependencies dependencies = new SidDynamicConfigDependencies(core, () -> requests);
        assertFalse(dependencies.getRatingManager().getDependencies().syncScheduler().getSyncState().hasLastSync());

        assertEquals(new RatingConfig(false, -1, -1, -1), dependencies.getConfigProvider().getSource());
        assertTrue(dependencies.getRatingManager().getDependencies().syncScheduler().getSyncState().hasLastSync());
    }
}
