package app.replacement;

import app.base.AbstractMarker.Marker;
import app.mvp.MvpConsumer;
import ui.callbacks.ResultCallbacks.ResultListener;

/**
 * Listener action used when the configured replacements are unsupported; tells the listener the
 * replacement is disabled.
 */
public final class ReplacementDisabledHandler implements MvpConsumer<ResultListener> {
    public ReplacementDisabledHandler(Marker marker) {
    }

    @Override
    public void call(ResultListener resultListener) {
        // The constructor's marker is ignored, so listeners always receive a null marker here.
        ReplacementManager.applyConfiguredReplacement(null, resultListener);
    }
}
