package app.replacement;

import app.base.AbstractMarker.Marker;
import app.util.functional.Consumer;

/**
 * Success callback of the replacement check chain, routing the boolean outcome back into the
 * manager.
 */
public final class ReplacementResultHandler implements Consumer<Boolean> {
    public final ReplacementManager host;

    public ReplacementResultHandler(ReplacementManager host, Marker marker) {
        this.host = host;
    }

    @Override
    public void accept(Boolean value) {
        // A null marker is passed regardless of the one given at construction.
        ReplacementManager.handleResult(host, null, value);
    }
}
