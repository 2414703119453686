package theme;

import androidx.appcompat.app.AppCompatDelegate;

/**
 * This object provides utility function to handle theme related tasks.
 */
public final class ThemeUtils {
    public static final ThemeUtils INSTANCE = new ThemeUtils();

    private ThemeUtils() {
    }

    /**
     * Sets AppCompat's process-wide default night mode to 1, replacing any earlier value.
     */
    public static final void setLightMode() {
        AppCompatDelegate.setDefaultNightMode(1);
    }
}
