/*
 * Wraps an inflated overlay layout and lets callers show or hide it.
 */
package com.albedor.tpmw.branding.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.albedor.tpmw.branding.R;

public class ProgressOverlayView extends FrameLayout {

    private FrameLayout overlay;

    public ProgressOverlayView(Context context, AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Attaches the inflated layout directly to this view, so the overlay becomes its child.
        inflater.inflate(R.layout.progress_overlay_view_layout, this, true);

        overlay = (FrameLayout) findViewById(R.id.progressLayover);
    }

    public void hide() {
        // Uses GONE rather than INVISIBLE, so the hidden overlay takes no layout space.
        overlay.setVisibility(GONE);
    }

    public void show() {
        overlay.setVisibility(VISIBLE);
    }
}
