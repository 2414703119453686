/*
 * Consumer that hands the enabled-check Boolean and its method back to the manager. The manager
 * logs the result and notifies listeners through ReplacementEnabledHandler.
 */
package app.replacement;

import appauth.AppAuthentication.Method;
import app.util.functional.Consumer;

public final class ReplacementResultHandler implements Consumer<Boolean> {
    public final ReplacementManager host;
    private final Method method;

    public ReplacementResultHandler(ReplacementManager host, Method method) {
        this.host = host;
        this.method = method;
    }

    @Override
    public void accept(Boolean value) {
        ReplacementManager.handleResult(host, method, value);
    }
}
