package app.replacement;

import app.base.AbstractMarker.Marker;
import app.mvp.MvpConsumer;
import ui.callbacks.ResultCallbacks.ResultListener;

/**
 * Listener action that reports the finished check's enabled flag to each result listener.
 */
public final class ReplacementEnabledHandler implements MvpConsumer<ResultListener> {

    public final boolean enabled;

    public ReplacementEnabledHandler(Marker marker, boolean z) {
        this.enabled = z;
    }

    @Override
    public void call(ResultListener resultListener) {
        // Only the flag captured at construction is forwarded; the marker argument is ignored and
        // null is sent.
        ReplacementManager.applyEnabledStateStatic(null, this.enabled, resultListener);
    }
}
