/*
 * Supplies one geolocation result to a listener after checking parameters and permissions. request
 * validates the two numeric globals. It then asks the fetcher at once, or posts a recheck onto the
 * dispatcher when fine permission is missing or the app is in the background without background
 * permission. Each outcome ends in an onResult call tagged with ID, carrying either a string map
 * of the fix or an empty map with a status.
 */
package com.fensatia.sdk.internal;

import android.location.Location;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

final class GeolocationHandler implements LocationSource {

    private final LocationFetcher locationFetcher;
    private final Map globals;
    private final Executor2 dispatcher;

    GeolocationHandler(final LocationFetcher locationFetcher,
                       final Map globals,
                       final Executor2 dispatcher) {
        this.locationFetcher = locationFetcher;
        this.globals = globals;
        this.dispatcher = dispatcher;
    }

    /**
     * Runs on the dispatcher and checks fine permission again there, so a grant made after request
     * was called is seen; otherwise a permission status is reported.
     */
    private void deliverLocation(final LocationListener2 locationListener, final long timeoutMs) {
        if (locationFetcher.hasFineLocationPermission()) {
            requestLocationUpdates(timeoutMs, locationListener);
        } else {
            locationListener.onResult(ID, Collections.emptyMap(), ResponseStatus.copyStatus(ResponseStatus.permissionStatus));
        }
    }

    private static Map locationToMap(final Location location) {
        final Map locationMap = new HashMap<>(4);

        // The timestamp is the time of the callback in whole epoch seconds, not the time of the
        // fix; 1700000000999 ms becomes "1700000000".
        final long timestamp_epoch_seconds = System.currentTimeMillis() / 1000L;

        locationMap.put("timestamp", String.valueOf(timestamp_epoch_seconds));
        locationMap.put("accuracy_meters", String.valueOf(location.getAccuracy()));
        locationMap.put("longitude", String.valueOf(location.getLongitude()));
        locationMap.put("latitude", String.valueOf(location.getLatitude()));

        return locationMap;
    }

    /**
     * Dispatcher-side path for background requests: only background permission is rechecked here,
     * because fine permission was already present when request ran.
     */
    private void requestAfterCheck(final LocationSource.LocationListener2 locationListener,
                                   final long timeoutMs) {
        if (locationFetcher.hasBackgroundLocationPermission()) {
            requestLocationUpdates(timeoutMs, locationListener);
        } else {
            locationListener.onResult(ID, Collections.emptyMap(), ResponseStatus.copyStatus(ResponseStatus.permissionStatus));
        }
    }

    private void requestLocationUpdates(final long timeoutMs, final LocationSource.LocationListener2 locationListener) {
        if (locationFetcher.hasLocationProvider()) {

            // Parsing relies on validateParams having already accepted both values as non-negative
            // longs.
            final long minAccuracyMeters =
                    Long.parseLong((String) globals.get("min_accuracy_meters"));

            final long maxAgeSeconds =
                    Long.parseLong((String) globals.get("max_age_seconds"));

            locationFetcher.requestLocation(timeoutMs,
                    minAccuracyMeters,
                    maxAgeSeconds,
                    new GeolocationHandler.LocationCallback(locationListener));
        } else {
            locationListener.onResult(ID, Collections.emptyMap(), ResponseStatus.copyStatus(ResponseStatus.disabledStatus));
        }
    }

    private void scheduleDeliver(final long timeoutMs, final LocationSource.LocationListener2 locationListener) {
        dispatcher.post(() -> deliverLocation(locationListener, timeoutMs));
    }

    private void scheduleLocation(final long timeoutMs, final LocationSource.LocationListener2 locationListener) {
        dispatcher.post(() -> requestAfterCheck(locationListener, timeoutMs));
    }

    /**
     * Returns the key check's status unless it is OK; then min_accuracy_meters is checked before
     * max_age_seconds, so when both are corrupt only the first is named.
     */
    private Status validateParams() {

        final Status geoStatus =
                ParamValidator.requireSingleMatch(
                        globals.keySet(),
                        "min_accuracy_meters",
                        "max_age_seconds");

        if (geoStatus.equals(ResponseStatus.copyStatus(ResponseStatus.okStatus))) {
            if (!ParamValidator.isNonNegativeLong((String) globals.get("min_accuracy_meters"))) {
                return ResponseStatus.formatError(ResponseStatus.QueryErrorCode.parameterCorrupt, "min_accuracy_meters");
            } else if (!ParamValidator.isNonNegativeLong((String) globals.get("max_age_seconds"))) {
                return ResponseStatus.formatError(ResponseStatus.QueryErrorCode.parameterCorrupt, "max_age_seconds");
            } else {
                return ResponseStatus.copyStatus(ResponseStatus.okStatus);
            }
        } else {
            return geoStatus;
        }
    }

    @Override
    public final void request(final long timeoutMs, final LocationSource.LocationListener2 locationListener) {
        final Status geoStatus = validateParams();

        if (geoStatus.equals(ResponseStatus.copyStatus(ResponseStatus.okStatus))) {

            if (locationFetcher.hasFineLocationPermission()) {

                // Being in the foreground or holding background permission lets the fetch start at
                // once; otherwise the request is deferred to the dispatcher, where background
                // permission is rechecked.
                if (!ForegroundStateChecker.isAppForeground() && !locationFetcher.hasBackgroundLocationPermission()) {
                    scheduleLocation(timeoutMs, locationListener);
                } else {
                    requestLocationUpdates(timeoutMs, locationListener);
                }

            } else {
                scheduleDeliver(timeoutMs, locationListener);
            }
        } else {
            // Invalid parameters skip all permission checks and report the validation status with
            // an empty map.
            locationListener.onResult(ID, Collections.emptyMap(), geoStatus);
        }
    }

    final class LocationCallback implements LocationFetcher.LocationCallback {

        private final LocationListener2 locationListener;
        /**
         * Lets only the first call of onLocationFound or onNoLocation reach the listener,
         * including repeated calls and calls from other threads.
         */
        private AtomicBoolean called = new AtomicBoolean(false);

        LocationCallback(final LocationListener2 locationListener) {
            this.locationListener = locationListener;
        }

        @Override
        public final void onLocationFound(final Location location) {
            if (!called.getAndSet(true)) {
                locationListener.onResult(ID,
                        locationToMap(location),
                        ResponseStatus.copyStatus(ResponseStatus.okStatus));
            }
        }

        @Override
        public final void onNoLocation() {
            if (!called.getAndSet(true)) {
                // No fix in time is reported as a timeout with an empty map.
                locationListener.onResult(ID,
                        Collections.emptyMap(),
                        ResponseStatus.copyStatus(ResponseStatus.timeoutStatus));
            }
        }
    }

    /**
     * Tag passed as the first argument of every onResult call from this handler.
     */
    private static final String ID = "geolocation";
}
