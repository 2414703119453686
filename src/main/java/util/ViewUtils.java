/*
 * Sets the enabled flag over a view tree depth-first: first the view itself, then each child,
 * recursing into nested groups.
 */
package util;

import android.view.View;
import android.view.ViewGroup;

/**
 * View helpers of the input masks. Written from its caller (RangeInputFragment).
 */
public final class ViewUtils {

    private ViewUtils() {
    }

    /**
     * Enables or disables the view and every view inside it.
     */
    public static void setEnabled(View view, boolean enabled) {
        view.setEnabled(enabled);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // For example, a layout holding a button and a nested group with one field changes all
            // four views.
            for (int i = 0; i < group.getChildCount(); i++) {
                setEnabled(group.getChildAt(i), enabled);
            }
        }
    }
}
