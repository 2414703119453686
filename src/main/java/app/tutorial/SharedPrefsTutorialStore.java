/*
 * Persists the tutorial-shown flag as one boolean in a private preferences file. Reads default to
 * false, so a fresh install reports the tutorial as not shown.
 */
package app.tutorial;

import android.content.Context;
import android.content.SharedPreferences;

public final class SharedPrefsTutorialStore implements TutorialStore {

    private static final String PREF_FILE_NAME = "tutorial";
    private static final String KEY_ALREADY_SHOWN = "already_shown";

    private final SharedPreferences prefs;

    /**
     * Takes preferences directly; from outside the package, create() is the way in.
     */
    SharedPrefsTutorialStore(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    public static SharedPrefsTutorialStore create(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREF_FILE_NAME, Context.MODE_PRIVATE);
        return new SharedPrefsTutorialStore(prefs);
    }

    @Override
    public boolean isShown() {
        return prefs.getBoolean(KEY_ALREADY_SHOWN, false);
    }

    @Override
    public void setShown(boolean shown) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(KEY_ALREADY_SHOWN, shown);
        // apply() writes asynchronously, so a read right afterwards sees the new value from memory
        // while the disk write may still be pending.
        editor.apply();
    }

}
