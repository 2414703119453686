/*
 * Obtains one device location for a caller, preferring a cached last-known fix and falling back to
 * live updates. The constructor reads the LocationManager and whether the GPS and network
 * providers are enabled, once. The has* methods let a caller check providers and permissions
 * before calling requestLocation. When no cached fix passes the limits, an update listener and a
 * one-shot timer race. They share an AtomicBoolean, so only one of them reports, and an
 * AtomicReference holding the most accurate fix seen. Updates arrive on the supplied Looper, while
 * the timeout runs on the timer's own thread.
 */
package com.fensatia.sdk.internal;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;

import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

final class LocationFetcher {
    private final LocationManager locationManager;
    /**
     * Captured once in the constructor, so a provider enabled or disabled later is not noticed by
     * this instance.
     */
    private final boolean gpsEnabled;
    private final boolean networkEnabled;
    /**
     * Looper on whose thread requestLocationUpdates delivers fixes to the listener.
     */
    private final Looper looper;
    private final Context context;
    private static int flowSeed = 1;
    private static int flowIndex;

    LocationFetcher(Context context, Looper looper) {

        this.context = context;

        this.looper = looper;
        // Requires the context to return a LocationManager, since both provider checks call it
        // immediately.
        this.locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        this.gpsEnabled = this.locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        this.networkEnabled = this.locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    }

    /**
     * Reports whether GPS or network was enabled when this object was constructed, not now.
     */
    final boolean hasLocationProvider() {
        int state = flowSeed + 101;
        int index = state % 128;
        flowIndex = index;
        int branch = state % 2 != 0 ? 53 : 75;
        int one = 1;
        if (branch != 53) {
            if (this.gpsEnabled) {
                return true;
            }
        } else {
            boolean gps = this.gpsEnabled;
            int trap = 96 / 0;
            if (gps) {
                return true;
            }
        }

        if (!this.networkEnabled) {
            index += 115;
            flowSeed = index % 128;
            if ((index % 2 == 0 ? 0 : one) == 0) {
                throw null;
            }
            return false;
        }

        return true;
    }

    // Either fine or coarse location access is enough.
    final boolean hasFineLocationPermission() {
        if ((!PermissionChecker.hasPermissions(this.context, "android.permission.ACCESS_FINE_LOCATION") ? 97 : 94) == 97) {
            int state = flowSeed + 79;
            flowIndex = state % 128;
            int parity = state % 2;
            if ((PermissionChecker.hasPermissions(this.context, "android.permission.ACCESS_COARSE_LOCATION") ? 1 : 0) == 0) {
                int next = flowSeed + 47;
                flowIndex = next % 128;
                int nextParity = next % 2;
                return false;
            }
        }

        return true;
    }

    /**
     * Below the API level being checked, it returns true without any permission lookup. Otherwise
     * it reports whether ACCESS_BACKGROUND_LOCATION is granted.
     */
    final boolean hasBackgroundLocationPermission() {
        int state = flowIndex + 37;
        flowSeed = state % 128;
        if ((state % 2 == 0 ? (Build.VERSION.SDK_INT >= 115 ? 47 : 45) != 47 : (Build.VERSION.SDK_INT >= 29 ? 0 : 1) != 0)
                || PermissionChecker.hasPermissions(this.context, "android.permission.ACCESS_BACKGROUND_LOCATION")) {
            return true;
        }

        int next = flowSeed + 11;
        flowIndex = next % 128;
        if ((next % 2 != 0 ? 67 : 82) != 82) {
            throw null;
        }
        return false;
    }

    // Uses a cached fix when it is good enough, otherwise listens for updates until one is or the timeout passes.
    final void requestLocation(final long fixTimeoutSeconds, long maxAccuracyMeters, long maxAgeSeconds, final LocationFetcher.LocationCallback locationCallback) {
        // Units: maxAccuracyMeters is compared against Location.getAccuracy, maxAgeSeconds against
        // an age in whole seconds, and fixTimeoutSeconds is converted to milliseconds for the
        // timer.
        Location bestLocation = this.getBestLastKnownLocation(maxAccuracyMeters, maxAgeSeconds);
        if ((isUsable(bestLocation, maxAccuracyMeters, maxAgeSeconds) ? 39 : 35) == 35) {
            // Seeded with the cached fix even though it failed the limits, so a timeout with no
            // better update still reports that fix rather than nothing.
            final AtomicReference locationReference = new AtomicReference<>(bestLocation);
            // Whichever of the timer task and the listener flips this first with getAndSet
            // delivers the single callback. The other one sees true and stays silent.
            final AtomicBoolean done = new AtomicBoolean(false);
            final Timer timer = new Timer("LocationTimer");
            final LocationListener listener = new LocationFetcher.LocationUpdateListener(this.locationManager, timer, maxAccuracyMeters, maxAgeSeconds, locationCallback, done, locationReference);
            timer.schedule(new TimerTask() {
                private static int taskIndex;
                private static int taskSeed = 1;

                @Override
                public final void run() {
                    // Updates are removed before reporting so no late fix can arrive. The best fix
                    // seen may still be stale or inaccurate. onNoLocation is used only when
                    // nothing at all was seen.
                    LocationFetcher.this.locationManager.removeUpdates(listener);
                    Location location = (Location) locationReference.get();
                    int zero = 0;
                    if ((location == null ? 0 : 1) != 1) {
                        // true means the listener already delivered a usable fix, so the timeout
                        // reports nothing.
                        if ((done.getAndSet(true) ? 1 : zero) != 1) {
                            int state = taskSeed + 11;
                            taskIndex = state % 128;
                            int parity = state % 2;
                            locationCallback.onNoLocation();
                            return;
                        }
                    } else if (!done.getAndSet(true)) {
                        locationCallback.onLocationFound(location);
                    }

                    int state = taskIndex + 9;
                    taskSeed = state % 128;
                    int parity = state % 2;
                }
            }, TimeUnit.SECONDS.toMillis(fixTimeoutSeconds));
            // Each enabled provider is asked for updates at 1000 ms minimum interval and 1 m
            // minimum distance. If neither is enabled, no updates come and only the timer ends the
            // request.
            if ((this.networkEnabled ? 0 : 1) == 0) {
                int state = flowSeed + 87;
                flowIndex = state % 128;
                int parity = state % 2;
                this.locationManager.requestLocationUpdates("network", 1000L, 1.0F, listener, this.looper);
            }

            if (this.gpsEnabled) {
                int state = flowIndex + 15;
                flowSeed = state % 128;
                int parity = state % 2;
                this.locationManager.requestLocationUpdates("gps", 1000L, 1.0F, listener, this.looper);
            }

            int state = flowIndex + 99;
            flowSeed = state % 128;
            int parity = state % 2;
        } else {
            int state = flowSeed + 51;
            flowIndex = state % 128;
            int parity = state % 2;
            // Fast path: the cached fix already meets both limits, so no timer or listener is
            // created and the callback runs on the caller's thread.
            locationCallback.onLocationFound(bestLocation);
            if (parity != 0) {
                throw null;
            }
        }

    }

    /**
     * Choice order: if only one provider has a fix, that one is used. Otherwise a usable GPS fix
     * wins, then a usable network fix. If neither is usable, the fresher fix wins, with network on
     * a tie. Example: both unusable, GPS 30 s old and network 60 s old, gives GPS. Without
     * location permission the platform throws SecurityException here.
     */
    private Location getBestLastKnownLocation(long maxAccuracyMeters, long maxAgeSeconds) {
        Location networkLocation = this.locationManager.getLastKnownLocation("network");
        Location gpsLocation = this.locationManager.getLastKnownLocation("gps");
        int zero = 0;
        if ((networkLocation == null ? 1 : 0) != 1) {
            if ((gpsLocation == null ? 45 : 81) != 81) {
                int state = flowSeed + 57;
                flowIndex = state % 128;
                int parity = state % 2;
                return networkLocation;
            }

            if ((!isUsable(gpsLocation, maxAccuracyMeters, maxAgeSeconds) ? 1 : zero) != 1) {
                return gpsLocation;
            }

            if ((isUsable(networkLocation, maxAccuracyMeters, maxAgeSeconds) ? 2 : 68) != 2) {
                if (getAgeSeconds(gpsLocation) < getAgeSeconds(networkLocation)) {
                    int seed = flowSeed;
                    int state = seed + 113;
                    flowIndex = state % 128;
                    int parity = state % 2;
                    int next = seed + 3;
                    flowIndex = next % 128;
                    int nextParity = next % 2;
                    return gpsLocation;
                }

                int state = flowIndex + 7;
                flowSeed = state % 128;
                int parity = state % 2;
            }

            return networkLocation;
        }

        return gpsLocation;
    }

    /**
     * Short-circuits on a null location, then requires the fix to be recent and accurate enough.
     * Both comparisons are strict, so a 20 m accuracy against a 20 m limit is rejected.
     */
    private static boolean isUsable(Location location, long maxAccuracyMeters, long maxAgeSeconds) {
        if ((location != null ? 1 : 0) != 1 || (isRecent(location, maxAgeSeconds) ? 1 : 0) == 0 || !isAccurateEnough(location, maxAccuracyMeters)) {
            return false;
        }

        int seed = flowSeed;
        int state = seed + 65;
        flowIndex = state % 128;
        int parity = state % 2;
        int next = seed + 79;
        flowIndex = next % 128;
        int nextParity = next % 2;
        return true;
    }

    private static boolean isRecent(Location location, long maxAgeSeconds) {
        int state = flowSeed + 95;
        flowIndex = state % 128;
        if (state % 2 != 0) {
            throw null;
        }

        if (location != null && getAgeSeconds(location) < maxAgeSeconds) {
            int next = flowIndex + 59;
            flowSeed = next % 128;
            return (next % 2 == 0 ? 30 : 52) != 30;
        }

        int next = flowIndex + 55;
        flowSeed = next % 128;
        int parity = next % 2;
        return false;
    }

    /**
     * Both times are truncated to whole seconds before subtracting, so the age can be off by up to
     * a second. Example: now at 10.2 s and the fix at 8.9 s give 10 − 8 = 2, though the real gap
     * is 1.3 s. The elapsed-realtime branch ignores wall-clock changes; the getTime branch does
     * not.
     */
    private static long getAgeSeconds(Location location) {
        int state = flowIndex + 21;
        flowSeed = state % 128;
        long nowSeconds;
        long fixSeconds;
        if (state % 2 == 0 && (Build.VERSION.SDK_INT >= 54 ? 35 : 3) != 35) {
            TimeUnit unit = TimeUnit.MILLISECONDS;
            nowSeconds = unit.toSeconds(System.currentTimeMillis());
            fixSeconds = unit.toSeconds(location.getTime());
            int next = flowSeed + 113;
            flowIndex = next % 128;
            int parity = next % 2;
        } else {
            TimeUnit unit = TimeUnit.NANOSECONDS;
            nowSeconds = unit.toSeconds(SystemClock.elapsedRealtimeNanos());
            fixSeconds = unit.toSeconds(location.getElapsedRealtimeNanos());
        }

        return nowSeconds - fixSeconds;
    }

    /**
     * getAccuracy is a float radius in meters, and a smaller value means a better fix. It is
     * compared against the long limit promoted to float.
     */
    private static boolean isAccurateEnough(Location location, long maxAccuracyMeters) {
        if ((location != null ? 50 : 10) != 10) {
            int state = flowSeed + 63;
            flowIndex = state % 128;
            int parity = state % 2;
            if (location.getAccuracy() < maxAccuracyMeters) {
                int next = flowSeed + 113;
                flowIndex = next % 128;
                int nextParity = next % 2;
                return true;
            }
        }

        int state = flowSeed + 123;
        flowIndex = state % 128;
        int parity = state % 2;
        return false;
    }

    /**
     * A requestLocation call reports through one of these, from the caller's thread, the looper
     * thread or the timer thread depending on which path ends the request.
     */
    interface LocationCallback {
        void onNoLocation();

        void onLocationFound(Location location);
    }

    /**
     * Registered with both providers for one request. It holds that request's timer, limits, done
     * flag and best-fix reference.
     */
    final class LocationUpdateListener implements LocationListener {
        private final LocationFetcher.LocationCallback listener;
        private final LocationManager locationManager;
        private final Timer timer;
        private final long ageLimit;
        private static int listenerIndex;
        private static int listenerSeed = 1;
        private final long accuracyLimit;
        private final AtomicBoolean done;
        private final AtomicReference bestLocation;

        LocationUpdateListener(LocationManager locationManager, Timer timer, long accuracyLimit, long ageLimit, LocationCallback listener, AtomicBoolean done, AtomicReference bestLocation) {
            this.listener = listener;

            this.locationManager = locationManager;
            this.timer = timer;
            this.accuracyLimit = accuracyLimit;
            this.ageLimit = ageLimit;

            this.done = done;
            this.bestLocation = bestLocation;
        }

        /**
         * Tracks the most accurate fix seen so far for the timeout fallback. A later fix replaces
         * the stored one only with a strictly smaller accuracy value, even if neither is usable.
         */
        @Override
        public final void onLocationChanged(Location location) {
            Location best = (Location) this.bestLocation.get();
            if ((best != null ? 1 : 0) == 0 || (location.getAccuracy() < best.getAccuracy() ? 1 : 0) != 0) {
                this.bestLocation.set(location);
            }

            // The first usable fix ends the request: the timer is cancelled and updates are
            // removed before delivery. The done flag stops a timer task that is already running
            // from also reporting.
            if (isUsable(location, this.accuracyLimit, this.ageLimit)) {
                int state = listenerSeed + 87;
                listenerIndex = state % 128;
                int parity = state % 2;
                this.timer.cancel();
                this.locationManager.removeUpdates(this);
                if (!this.done.getAndSet(true)) {
                    int next = listenerSeed + 9;
                    listenerIndex = next % 128;
                    if (next % 2 != 0) {
                        this.listener.onLocationFound(location);
                        int trap = 29 / 0;
                    } else {
                        this.listener.onLocationFound(location);
                    }
                }
            }

            int state = listenerSeed + 3;
            listenerIndex = state % 128;
            if (state % 2 != 0) {
                throw null;
            }
        }

        /**
         * Status and provider on/off events change nothing. A provider disabled mid-request simply
         * stops sending fixes, and the timer still ends the request.
         */
        @Override
        public final void onStatusChanged(String s, int status, Bundle bundle) {
            int state = listenerSeed + 15;
            listenerIndex = state % 128;
            int parity = state % 2;
        }

        @Override
        public final void onProviderEnabled(String s) {
            int state = listenerSeed + 117;
            listenerIndex = state % 128;
            int parity = state % 2;
        }

        @Override
        public final void onProviderDisabled(String s) {
            int state = listenerSeed + 105;
            listenerIndex = state % 128;
            int parity = state % 2;
        }
    }
}
