/*
 * Static lookups of the branding color attributes, each a single call that resolves one attribute
 * through ThemeResolver against the app theme style and returns the result as an int. Nothing is
 * cached, so every call builds a new themed wrapper and resolves again.
 */
package theme;

import android.content.Context;

import com.albedor.tpmw.branding.R;

public abstract class ThemeColors {

    public static int colorDisabled(Context context) {
        // The returned int is TypedValue.data, which for an attribute set to a plain color is that
        // color in ARGB form; an attribute the theme lacks yields 0.
        return ThemeResolver.resolveAttribute2(context, R.attr.tpmwColorDisabled);
    }

    public static int colorDivider(Context context) {
        return ThemeResolver.resolveAttribute2(context, R.attr.tpmwColorDivider);
    }

    public static int colorError(Context context) {
        return ThemeResolver.resolveAttribute2(context, R.attr.tpmwColorError);
    }

    public static int colorOnBackground(Context context) {
        return ThemeResolver.resolveAttribute2(context, R.attr.tpmwColorOnBackground);
    }

    public static int colorOnBackground2(Context context) {
        return ThemeResolver.resolveAttribute2(context, R.attr.tpmwColorOnBackground2);
    }

    public static int colorOnSurface2(Context context) {
        return ThemeResolver.resolveAttribute2(context, R.attr.tpmwColorOnSurface2);
    }

    public static int colorOnWarning(Context context) {
        return ThemeResolver.resolveAttribute2(context, R.attr.tpmwColorOnWarning);
    }

    public static int colorSection(Context context) {
        return ThemeResolver.resolveAttribute2(context, R.attr.tpmwColorSection);
    }

    public static int colorProminentToolbar(Context context) {
        return ThemeResolver.resolveAttribute2(context, R.attr.tpmwColorProminentToolbar);
    }

    public static int colorWarning(Context context) {
        return ThemeResolver.resolveAttribute2(context, R.attr.tpmwColorWarning);
    }
}
