/*
 * Wires dynamic-config syncing together. Its Factory builds a preferences-backed sync store, a
 * DynamicConfigFetchTask that uses that store, and a SyncScheduler from
 * SyncScheduler.SyncCoordinatorFactory. It then wraps the scheduler in this SyncService. The fetch
 * task and the scheduler are given the same PreferencesSyncStore instance. Callers reach the
 * scheduler only through syncScheduler().
 */
package app.config.dynamic;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.List;

import app.sync.SyncScheduler;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

import device2.Clock;

import com.albedor.tpmw.core.architecture.background.worker.WorkScheduler;
import com.albedor.tpmw.mws.v2.dynamicconfiguration.DynamicConfigurationService;

import util.lookup.SyncService;
import app.storage.PreferencesSyncStore;

public final class DynamicConfigSyncProvider implements SyncService {

    @Override
    public SyncScheduler syncScheduler()
    {
        return SyncRequester;
    }

    public static final Factory FACTORY = (new Factory(null));

    private static final Logger LOGGER = LoggerFactory.getLogger(DynamicConfigSyncProvider.class);

    private final SyncScheduler SyncRequester;

    /**
     * Static accessor through which the nested Factory reaches the private logger.
     */
    public static final Logger access$getLOGGER$cp() {
        return LOGGER;
    }

    public DynamicConfigSyncProvider(SyncScheduler SyncRequester) {
        Intrinsics.checkNotNullParameter(SyncRequester, "syncRequester");
        this.SyncRequester = SyncRequester;
    }

    public static final class Factory {

        public Factory(DefaultConstructorMarker marker)
        {
            this();
        }

        private Factory()
        {
        }

        public final SyncService create(Context context, WorkScheduler workManager, Clock timeProvider, DynamicConfigurationService request, List keys, DynamicConfigRepository repository) {

            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(workManager, "workManager");
            Intrinsics.checkNotNullParameter(timeProvider, "timeProvider");
            Intrinsics.checkNotNullParameter(request, "request");
            Intrinsics.checkNotNullParameter(keys, "keys");
            Intrinsics.checkNotNullParameter(repository, "repository");
            // Sync bookkeeping lives in its own private preferences file, separate from the
            // dynamicConfigRepo file that holds the config itself.
            SharedPreferences sharedPreferences = context.getSharedPreferences("e0f56399-fd92-4732-8ffe-68a32c099f2f", Context.MODE_PRIVATE);
            // The store is given these preferences, the clock and the two key names it writes
            // under inside that file.
            PreferencesSyncStore syncDataRepository = new PreferencesSyncStore(sharedPreferences, timeProvider, "DynamicConfigSyncTimestampKey", "DynamicConfigRefreshIfRequiredKey");
            SyncScheduler.SyncCoordinatorFactory factory = SyncScheduler.SyncCoordinatorFactory;
            Logger logger = DynamicConfigSyncProvider.access$getLOGGER$cp();
            Intrinsics.checkNotNullExpressionValue(logger, "access$getLOGGER$cp(...)");
            // The same syncDataRepository goes to both the task and the scheduler below.
            final DynamicConfigFetchTask className = new DynamicConfigFetchTask(request, keys, repository, syncDataRepository);
            SyncScheduler requester = factory.create(logger, workManager, timeProvider, className, syncDataRepository);
            return new DynamicConfigSyncProvider(requester);
        }

    }
}
