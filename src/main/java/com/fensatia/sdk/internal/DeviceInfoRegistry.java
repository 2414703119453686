/*
 * Implements CheckSource for device-information items: sources() builds new collectors for every
 * configured item name on each call, and put and values gather their results in one shared map.
 * The geolocation source gets a LocationFetcher and a PermissionGate bound to the same looper, so
 * its fetching and deferred work run on that looper's thread. Item names are matched exactly, so
 * any other spelling of the geolocation key is handled like an ordinary item.
 */
package com.fensatia.sdk.internal;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * The device information items the server asks for, keyed by item name, turned into the sources
 * that collect them, with their results collected by name (as CheckRegistry does for the checks).
 * "geolocation" is collected on the device (GeolocationHandler over a LocationFetcher on the
 * client's looper), with its params as config; any other item is fetched by name alone. A location
 * request that lacks the permission is raised to the app's permission listener, and the request
 * goes on, re-checking the permission, once the listener settles it. Written from its caller
 * (SourcePairComparator) and the CheckSource it implements.
 */
final class DeviceInfoRegistry implements CheckSource {
    private static final String GEOLOCATION = "geolocation";
    private final Map itemConfigs;
    private final Map results;
    private final Context context;
    private final Looper looper;
    private final app.auth.sdk.PermissionListener permissionListener;

    DeviceInfoRegistry(Map itemConfigs, Context context, Looper looper, app.auth.sdk.PermissionListener permissionListener) {
        this.itemConfigs = itemConfigs;
        this.results = new HashMap();
        this.context = context;
        this.looper = looper;
        this.permissionListener = permissionListener;
    }

    @Override
    public final Collection sources() {
        Collection sources = new ArrayList();
        Iterator it = this.itemConfigs.keySet().iterator();
        while (it.hasNext()) {
            String name = (String) it.next();
            // The match is case-sensitive; the geolocation item's config must be a Map, or the
            // cast throws.
            if (!name.equals(GEOLOCATION)) {
                sources.add(new RemoteFetcher(name));
                continue;
            }
            // Each call creates a new LocationFetcher and a new Handler on the looper, so repeated
            // sources() calls share neither.
            sources.add(new GeolocationHandler(new LocationFetcher(this.context, this.looper), (Map) this.itemConfigs.get(name),
                    new PermissionGate(this.permissionListener, new Handler(this.looper))));
        }
        return sources;
    }

    /**
     * A second result for the same name replaces the first.
     */
    @Override
    public final void put(String name, ResponseData.Pair pair) {
        this.results.put(name, pair);
    }

    /**
     * The live map, so callers see later puts.
     */
    @Override
    public final Map values() {
        return this.results;
    }

    /**
     * Runs each posted task once the app's permission listener has settled the permission request
     * it raises for it; the task runs on the looper's thread.
     */
    static final class PermissionGate implements Executor2 {
        private final app.auth.sdk.PermissionListener listener;
        private final Handler handler;

        PermissionGate(app.auth.sdk.PermissionListener listener, Handler handler) {
            this.listener = listener;
            this.handler = handler;
        }

        @Override
        public final void post(final Runnable command) {
            // Nothing runs until the listener calls applyDefault on the result it receives; if it
            // never does, the command never runs, and every post asks the listener again.
            this.listener.onResult(new PermissionRequest.RequestResult() {
                @Override
                public final void applyDefault() {
                    // Posting instead of running inline puts the command on the looper's thread,
                    // whatever thread the listener answers on.
                    PermissionGate.this.handler.post(command);
                }
            });
        }
    }
}
