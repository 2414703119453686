package app.replacement;

import appauth.AppAuthentication.Method;
import app.util.functional.ThrowingSupplier;

/**
 * Supplier run by the action chain to perform the replacement check off the manager's callback
 * path.
 */
public final class ReplacementCheckTask implements ThrowingSupplier<Boolean> {
    public final ReplacementManager host;
    private final Method marker;

    public ReplacementCheckTask(ReplacementManager host, Method marker) {
        this.host = host;
        this.marker = marker;
    }

    @Override
    public Boolean execute() {
        return ReplacementManager.checkReplacement(host, marker);
    }
}
