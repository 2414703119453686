package app.replacement;

import appauth.AppAuthentication.Method;
import app.util.functional.Consumer;

/**
 * Success callback of the replacement check chain, routing the boolean outcome back into the
 * manager.
 */
public final class ReplacementResultHandler implements Consumer<Boolean> {
    public final ReplacementManager host;
    private final Method marker;

    public ReplacementResultHandler(ReplacementManager host, Method marker) {
        this.host = host;
        this.marker = marker;
    }

    @Override
    public void accept(Boolean value) {
        ReplacementManager.handleResult(host, marker, value);
    }
}
