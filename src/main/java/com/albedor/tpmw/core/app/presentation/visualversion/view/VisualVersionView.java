/*
 * Keeps its text in step with the visual version string. On attach, it drops any earlier
 * subscription, gets a new response object from Defaults, and registers a handler that writes each
 * delivered string into the view. On detach, it destroys that subscription so that no handler
 * outlives the attachment.
 */
package com.albedor.tpmw.core.app.presentation.visualversion.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import app.defaults.Defaults;
import app.response.ResponseHandler;

/**
 * Text view that shows the visual version text.
 */
public class VisualVersionView extends AppCompatTextView {

    private ResponseHandler.BaseResponse subscription;

    public VisualVersionView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Destroys and clears the current subscription, and does nothing when there is none.
     */
    private void unsubscribe() {
        if (subscription != null) {
            subscription.destroy();
            subscription = null;
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Dropping any earlier subscription first keeps at most one handler writing to this view.
        unsubscribe();
        subscription = Defaults.defaultBuilder();
        subscription.create(new VersionTextUpdater());
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        unsubscribe();
    }

    private class VersionTextUpdater implements ResponseHandler.StringHandler {
        @Override
        public void handle(String text) {
            // Runs for each string the subscription delivers and replaces the visible text.
            setText(text);
        }
    }
}
