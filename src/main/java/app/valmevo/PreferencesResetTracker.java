package app.valmevo;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * {@link SharedPreferences}-backed implementation of {@link ValmeVoResetTracker}.
 * Use {@link #Factory} to build instances per context.
 */
public final class PreferencesResetTracker implements ValmeVoResetTracker {

    /** Shared-preferences file name holding the persisted reset flag. */
    private static final String SHARED_PREFERENCES_NAME = "c2947002-ab2b-41e5-bf12-e9b01208274e";

    /** Preference key holding the flag that is set once the reset has been done. */
    private static final String RESET_REQUESTED_KEY = "d691f630-e33e-4885-89db-463db8b5c9a3";

    /**
     * Shared factory; its constructor takes a marker argument that it ignores.
     */
    public static final Factory Factory = new Factory(null);

    /** Preference-backed store holding the reset flag. */
    private final SharedPreferences prefs;

    /** Whether resetting is enabled at all. */
    private final boolean enabled;

    /**
     * The preferences and flag are fixed for the life of the tracker.
     */
    public PreferencesResetTracker(SharedPreferences resetStorage, boolean featureFlag) {
        Intrinsics.checkNotNullParameter(resetStorage, "resetStorage");
        this.prefs = resetStorage;
        this.enabled = featureFlag;
    }

    @Override
    public void markResetDone() {
        // Storing true under this key records the reset as done, which makes isResetPending return
        // false from then on.
        prefs.edit().putBoolean(RESET_REQUESTED_KEY, true).apply();
    }

    @Override
    public void clearResetDone() {
        // Storing false brings back the pending state, as long as the tracker is enabled.
        prefs.edit().putBoolean(RESET_REQUESTED_KEY, false).apply();
    }

    @Override
    public boolean isResetPending() {
        // A missing key reads as false, so a fresh install counts as not yet reset.
        boolean isResetRequested = prefs.getBoolean(RESET_REQUESTED_KEY, false);
        // Disabled trackers never report a pending reset, whatever is stored.
        return enabled && !isResetRequested;
    }

    public static final class Factory {
        public Factory(DefaultConstructorMarker marker) {
            this();
        }

        private Factory() {}

        /** Builds a tracker bound to the context's in-app-rating preferences file. */
        public final ValmeVoResetTracker create(Context context, boolean featureFlag) {
            Intrinsics.checkNotNullParameter(context, "context");
            // Mode 0 is Context.MODE_PRIVATE, so the file is readable only by this app.
            SharedPreferences sharedPreferences = context.getSharedPreferences(SHARED_PREFERENCES_NAME, Context.MODE_PRIVATE);
            Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
            return new PreferencesResetTracker(sharedPreferences, featureFlag);
        }
    }
}
