/*
 * Pads a view's top by the status bar height whenever window insets are applied. The base is the
 * padding the view had when applyStatusBarPadding ran.
 */
package app.marker2;

import android.graphics.Insets;
import android.os.Build;
import android.view.View;
import android.view.WindowInsets;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import app.support.SdkVersion;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class ToolbarSetup {
    private static final Logger logger = LoggerFactory.getLogger(ToolbarSetup.class);

    /**
     * Adds to the given base padding rather than the current padding, so repeated passes never
     * stack. Example: a base of 16 with a 24 inset gives 40 on every pass.
     */
    private static void applyTopPadding(View view, int topPadding, WindowInsets insets) {
        view.setPadding(
                view.getPaddingLeft(),
                topPadding + getStatusBarHeight(view, insets),
                view.getPaddingRight(),
                view.getPaddingBottom());
    }

    /**
     * Pads the captured view, not the listener's view argument, and passes the insets on
     * unconsumed.
     */
    private static WindowInsets onApplyInsets(View view, int initialTopPadding, View appliedView, WindowInsets insets) {
        applyTopPadding(view, initialTopPadding, insets);
        return insets;
    }

    public static int getStatusBarHeight(View view, WindowInsets insets) {
        // Android 11 and up reads the top of the system bars from the delivered insets.
        if (SdkVersion.isAtLeast(Build.VERSION_CODES.R)) {
            Insets systemBars = insets.getInsets(WindowInsets.Type.systemBars());
            return systemBars.top;
        } else {
            // Older versions read the view's root insets instead and use 0 when the view has none.
            WindowInsetsCompat insets2 = ViewCompat.getRootWindowInsets(view);
            if (insets2 == null) return 0;
            androidx.core.graphics.Insets insets3 = insets2.getInsets(WindowInsetsCompat.Type.statusBars());
            return insets3.top;
        }
    }

    /** Adds the status bar height to the initial top padding of the view whenever insets are applied. */
    public static void applyStatusBarPadding(View view) {
        // Captured once, before the listener exists, to serve as the fixed base.
        int initialTopPadding = view.getPaddingTop();
        view.setOnApplyWindowInsetsListener((v, insets) -> onApplyInsets(view, initialTopPadding, v, insets));
    }
}
