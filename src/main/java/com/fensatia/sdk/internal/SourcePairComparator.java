/*
 * Gathers results from two registries built from the two input maps, and hands both result maps to
 * the callback once each is complete. submit requests every source of each registry with the same
 * timeout. Each result is stored in its registry under its key. When a registry holds as many
 * values as it has sources, the shared Completion checks both registries against the input map
 * sizes. Only a check where both sizes match calls the callback, so the registry that finishes
 * first triggers nothing. When both maps are empty, the callback runs at once and no source is
 * requested.
 */
package com.fensatia.sdk.internal;

import android.content.Context;
import android.os.Looper;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

public final class SourcePairComparator implements AssessmentRequester {
    private static int stateD = 0;
    private static int stateE = 1;
    private final Context context;
    private final Looper looper;
    private final app.auth.sdk.PermissionListener listenerRegistry;

    public SourcePairComparator(Context context, Looper looper, app.auth.sdk.PermissionListener listenerRegistry) {
        this.context = context;
        this.looper = looper;
        this.listenerRegistry = listenerRegistry;
    }

    /**
     * Asks each source of the registry for a result, giving each one a listener that stores its
     * reply back into that registry.
     */
    private void dispatchToListeners(final CheckSource checkSource, long timeout, final Completion completion) {
        stateE = (stateD + 95) % 128;
        final Collection sources = checkSource.sources();
        Iterator it = sources.iterator();
        stateE = (stateD + 49) % 128;
        while (it.hasNext()) {
            ((LocationSource) it.next()).request(timeout, new LocationSource.LocationListener2() {
                private static int sequence = 0;
                private static int sequenceNext = 1;

                @Override
                public final void onResult(String key, Map map, Status status) {
                    // Each result becomes a Pair holding the value map and the status under the
                    // source's key.
                    ResponseData.Pair pair = new ResponseData.Pair();
                    pair.values = map;
                    pair.token = status;
                    checkSource.put(key, pair);
                    // Completion is triggered only when this registry's stored count equals its
                    // number of sources.
                    if (checkSource.values().size() == sources.size()) {
                        int i = sequence + 1;
                        sequenceNext = i % 128;
                        boolean even = i % 2 == 0;
                        completion.values();
                        if (even) {
                            throw null;
                        }
                    }
                    sequence = (sequenceNext + 119) % 128;
                }
            });
        }
    }

    @Override
    public final void submit(Map map, Map map2, long timeout, final Callback callback) {
        final CheckSource registryImpl = new DeviceInfoRegistry(map, this.context, this.looper, this.listenerRegistry);
        final CheckSource registryImpl2 = new CheckRegistry(map2, this.context);
        final int size = map.size();
        final int size2 = map2.size();
        // With both maps empty no result will ever arrive, so the callback gets the registries'
        // current values directly; if only one map is empty, the request path below still runs.
        if (size == 0) {
            int i = stateD + 99;
            int i1 = i % 128;
            stateE = i1;
            if (size2 == 0) {
                i1 += 87;
                stateD = i1 % 128;
                if (i1 % 2 != 0) {
                    callback.onComplete(registryImpl.values(), registryImpl2.values());
                    int i3 = 6 / 0;
                } else {
                    callback.onComplete(registryImpl.values(), registryImpl2.values());
                }
                return;
            }
        }
        // One Completion is shared by both registries, and it compares each registry's size with
        // its input map size.
        final Completion completion = new Completion() {
            private static int sequence = 0;
            private static int sequenceNext = 1;

            @Override
            public final void values() {
                int i = sequenceNext + 43;
                sequence = i % 128;
                if (i % 2 != 0) {
                    Map sourceValues = registryImpl.values();
                    registryImpl2.values();
                    sourceValues.size();
                    throw null;
                }
                Map sourceValues = registryImpl.values();
                Map targetValues = registryImpl2.values();
                // The callback is called only once both registries are full.
                if (sourceValues.size() == size && targetValues.size() == size2) {
                    callback.onComplete(sourceValues, targetValues);
                    sequenceNext = (sequence + 49) % 128;
                }
            }
        };
        // Both registries are dispatched with the same timeout and the same Completion.
        dispatchToListeners(registryImpl, timeout, completion);
        dispatchToListeners(registryImpl2, timeout, completion);
    }

    /**
     * A no-argument hook run each time a registry reaches its source count.
     */
    interface Completion {
        void values();
    }
}
