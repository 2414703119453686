/*
 * Setters that accept a null view and then do nothing, so a layout without that view needs no
 * special case; for example, setVisibility(null, View.GONE) just returns.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

/**
 * View helpers that take a view that a layout may not have.
 */
public final class ViewUtils {

    private ViewUtils() {
    }

    /** Shows the maker's watermark where the layout has one. */
    public static void setupWatermark(Context context, View watermark) {
        setVisibility(watermark, View.VISIBLE);
    }

    public static void setVisibility(View view, int visibility) {
        if (view != null) {
            view.setVisibility(visibility);
        }
    }

    public static void setText(TextView view, String text) {
        if (view != null) {
            view.setText(text);
        }
    }
}
