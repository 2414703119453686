/*
 * Runs one sync step for dynamic configuration. It asks the configuration service for the
 * configured keys and sends along the entity tag that the repository kept from the previous save.
 * It writes back only when the service answers with an Updated result, storing the new tag
 * together with the new values. The repository is the only state carried between runs, so each
 * request depends on what the last successful save wrote.
 */
package app.config.dynamic;

import java.util.List;

import app.errors2.ControlledException;
import app.sync.SyncState;
import app.sync.SyncTask;

import kotlin.jvm.internal.Intrinsics;

import com.albedor.tpmw.mws.v2.dynamicconfiguration.DynamicConfigurationResult;
import com.albedor.tpmw.mws.v2.dynamicconfiguration.DynamicConfigurationService;

public final class DynamicConfigFetchTask implements SyncTask {

    private final DynamicConfigurationService request;

    private final List keys;

    private final DynamicConfigRepository repository;

    private final SyncState syncDataRepository;

    @Override
    public void run() throws ControlledException {
        DynamicConfigurationService service = this.request;
        String entityTag = this.repository.getEntityTag();
        // With no stored tag, such as on first run or after the repository was cleared, an empty
        // string is sent instead of null.
        if (entityTag == null) {
            entityTag = "";
        }

        DynamicConfigurationResult result = service.fetchConfiguration(entityTag, this.keys);
        // Any other result type leaves the repository untouched, keeping the old tag and values.
        if (result instanceof DynamicConfigurationResult.Updated) {
            DynamicConfigRepository repo = this.repository;
            DynamicConfigurationResult.Updated instance = (DynamicConfigurationResult.Updated)result;
            // save clears every earlier entry first, so keys absent from the new config disappear.
            repo.save(instance.getEhash(), instance.getDynamicConfig());
        }
        this.syncDataRepository.onSyncFailed();
    }

    public DynamicConfigFetchTask(DynamicConfigurationService request, List keys, DynamicConfigRepository repository, SyncState syncDataRepository) {
        Intrinsics.checkNotNullParameter(request, "request");
        Intrinsics.checkNotNullParameter(keys, "keys");
        Intrinsics.checkNotNullParameter(repository, "repository");
        Intrinsics.checkNotNullParameter(syncDataRepository, "syncDataRepository");
        this.request = request;
        this.keys = keys;
        this.repository = repository;
        this.syncDataRepository = syncDataRepository;
    }
}
