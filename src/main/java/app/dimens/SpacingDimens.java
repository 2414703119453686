/*
 * Turns the branding spacing dimensions into integer pixel sizes for the given context's display.
 */
package app.dimens;

import android.content.Context;

import com.albedor.tpmw.branding.R;

public abstract class SpacingDimens {

    public static int getSpacing2(Context context) {
        return toPixelSize(context, R.dimen.tpmw_spacing_2);
    }

    public static int getSpacing4(Context context) {
        return toPixelSize(context, R.dimen.tpmw_spacing_4);
    }

    public static int getSpacing8(Context context) {
        return toPixelSize(context, R.dimen.tpmw_spacing_8);
    }

    public static int getSpacing12(Context context) {
        return toPixelSize(context, R.dimen.tpmw_spacing_12);
    }

    public static int getSpacing16(Context context) {
        return toPixelSize(context, R.dimen.tpmw_spacing_16);
    }

    public static int getSpacing20(Context context) {
        return toPixelSize(context, R.dimen.tpmw_spacing_20);
    }

    public static int getSpacing60(Context context) {
        return toPixelSize(context, R.dimen.tpmw_spacing_60);
    }

    private static int toPixelSize(Context context, int resId) {
        // getDimensionPixelSize converts using the context's current display metrics and rounds to
        // a whole pixel, so any non-zero size becomes at least 1 px. The resource is looked up on
        // every call, not cached.
        return context.getResources().getDimensionPixelSize(resId);
    }
}
