/*
 * Pushes this container's content below the status bar by only the part of the top inset that its
 * parent does not already clear. On attach, it reads the root window insets and gets the
 * status-bar height from them. It then subtracts the parent's vertical position in the window and
 * applies the result as top padding.
 */
package com.albedor.tpmw.core.app.presentation.topmessage;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.marker2.ToolbarSetup;

/**
 * Container for additional topmessage view content.
 */
public class TopMessageViewContainer extends FrameLayout {
    public TopMessageViewContainer(@NonNull Context context, @Nullable AttributeSet attrs)
    {
        super(context, attrs);
    }

    /**
     * Returns the parent's y offset in the window, clamped to zero. If there is no parent, or the
     * parent is not a ViewGroup, it returns 0.
     */
    private int getParentYLocation() {
        if (getParent() instanceof ViewGroup) {
            final ViewGroup parentView = (ViewGroup) getParent();
            final int[] parentLocation = new int[2];
            parentView.getLocationInWindow(parentLocation);
            return Math.max(parentLocation[1], 0);
        }
        return 0;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();

        // Root insets can be null before insets are available, and that case is treated as no top
        // inset.
        final WindowInsets windowInsets = getRootWindowInsets();
        final int topInset = windowInsets != null ? ToolbarSetup.getStatusBarHeight(getRootView(), windowInsets) : 0;
        // With a 24px inset and the parent at y=10, the padding is 14. With the parent at y=30,
        // the value -6 is clamped to 0.
        final int topPadding = Math.max(topInset - getParentYLocation(), 0);

        setPadding(0, topPadding, 0, 0);
    }
}
