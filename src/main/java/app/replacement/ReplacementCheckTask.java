package app.replacement;

import app.base.AbstractMarker.Marker;
import app.util.functional.ThrowingSupplier;

/**
 * Supplier run by the action chain to perform the replacement check off the manager's callback
 * path.
 */
public final class ReplacementCheckTask implements ThrowingSupplier<Boolean> {
    public final ReplacementManager host;

    public ReplacementCheckTask(ReplacementManager host, Marker marker) {
        this.host = host;
    }

    @Override
    public Boolean execute() {
        // The marker given to the constructor is dropped; the check always runs with a null
        // marker.
        return ReplacementManager.checkReplacement(host, null);
    }
}
