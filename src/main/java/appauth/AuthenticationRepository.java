/*
 * Keeps the enabled method's enum name under one key in a private preferences file; getMethod maps
 * it back to the enum, and clear wipes the file.
 */
package appauth;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Keeps the method that protects the app's access; the app's reset clears it
 * (AuthenticationResetter). Written from its callers.
 */
public final class AuthenticationRepository {

    private static final String METHOD_KEY = "method";

    private final SharedPreferences preferences;

    public AuthenticationRepository(Context context) {
        this.preferences = context.getSharedPreferences("app_authentication", Context.MODE_PRIVATE);
    }

    /**
     * The method switched on, null when none is.
     */
    public AppAuthentication.Method getMethod() {
        String name = preferences.getString(METHOD_KEY, null);
        // valueOf throws IllegalArgumentException when the stored name matches no Method constant.
        return name == null ? null : AppAuthentication.Method.valueOf(name);
    }

    public void clear() {
        // Removes every key in the file, not only METHOD_KEY; apply writes to disk in the
        // background.
        preferences.edit().clear().apply();
    }
}
