/*
 * Turns a map of check configurations into runnable check sources and collects their results by
 * name. sources() builds one source per configured name, put() records a result, and values()
 * exposes the accumulated map.
 */
package com.fensatia.sdk.internal;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class CheckRegistry implements CheckSource {
    private static int counter;
    private static int cursor = 1;
    /**
     * Keys are check names. For "device_integrity" the value must itself be a Map, because
     * sources() casts it.
     */
    private final Map checkConfigs;
    /**
     * This map starts empty and is filled only through put; values() returns this same map, not a
     * copy.
     */
    private final Map results;
    private final Context context;

    public CheckRegistry(Map map, Context context) {
        this.checkConfigs = map;
        this.results = new HashMap();
        this.context = context;
    }

    @Override
    public final Collection sources() {
        // A new collection and new source objects are built on every call, in the order of the
        // map's key set.
        Collection arrayList = new ArrayList();
        Iterator it = this.checkConfigs.keySet().iterator();
        int entry = counter + 105;
        cursor = entry % 128;
        int entryParity = entry % 2;
        while (it.hasNext()) {
            int loop = cursor + 63;
            counter = loop % 128;
            int loopParity = loop % 2;
            String name = (String) it.next();
            // Only the exact name "device_integrity" gets the local integrity check; any other
            // name becomes a RemoteFetcher for that name.
            if (!name.equals("device_integrity")) {
                arrayList.add(new RemoteFetcher(name));
                continue;
            }
            arrayList.add(new DeviceIntegrityCheck(new SecurityCheckManager(), (Map) this.checkConfigs.get(name), this.context));
        }
        return arrayList;
    }

    @Override
    public final void put(String name, ResponseData.Pair pair) {
        int entry = counter + 89;
        cursor = entry % 128;
        int entryParity = entry % 2;
        // A second put with the same name replaces the earlier pair.
        this.results.put(name, pair);
        int exit = counter + 93;
        cursor = exit % 128;
        int exitParity = exit % 2;
    }

    @Override
    public final Map values() {
        int snapshot = counter;
        int entry = snapshot + 125;
        cursor = entry % 128;
        int entryParity = entry % 2;
        Map map = this.results;
        int exit = snapshot + 89;
        cursor = exit % 128;
        int exitParity = exit % 2;
        return map;
    }
}
