/*
 * Supplies the current RatingConfig from the dynamic configuration registry under a given key. If
 * the sync scheduler reports no completed sync yet, a forced sync is requested before the registry
 * is read. A missing entry falls back to an inactive config.
 */
package app.events3;

import app.config4.ComponentHolder;
import app.sync.SyncPolicy;
import app.sync.SyncScheduler;

import com.google.gson.Gson;

import kotlin.jvm.internal.Intrinsics;

public final class RatingConfigSource implements EventSource {

    private final ComponentHolder sdk;
    private final String dynamicConfigKey;

    public RatingConfigSource(ComponentHolder sdk, String dynamicConfigKey) {
        Intrinsics.checkNotNullParameter(sdk, "sdk");
        Intrinsics.checkNotNullParameter(dynamicConfigKey, "dynamicConfigKey");
        this.sdk = sdk;
        this.dynamicConfigKey = dynamicConfigKey;
    }

    @Override
    public RatingConfig getSource() {
        if (!sdk.getDependencies().syncScheduler().getSyncState().hasLastSync()) {
            SyncScheduler syncScheduler = sdk.getDependencies().syncScheduler();
            SyncPolicy policy = SyncPolicy.forceSync();
            Intrinsics.checkNotNullExpressionValue(policy, "force(...)");
            syncScheduler.sync(policy);
        }

        String configJson = sdk.getRegistry().get(dynamicConfigKey);
        if (configJson != null) {
            // A new Gson instance parses each call, matching JSON fields to RatingConfig's field
            // names, including id.
            Object fromJson = new Gson().fromJson(configJson, RatingConfig.class);
            Intrinsics.checkNotNullExpressionValue(fromJson, "fromJson(...)");
            return (RatingConfig) fromJson;
        }
        // Mask 15 applies every default, so this gives active false and -1 for start, end and
        // threshold, not the zeros passed in.
        return new RatingConfig(false, 0, 0, 0, 15, null);
    }
}
