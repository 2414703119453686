/*
 * Listener callback that passes its method and enabled flag to onResultWithFlag. The manager
 * creates it once the enabled check completes.
 */
package app.replacement;

import appauth.AppAuthentication.Method;
import app.mvp.Consumer;
import ui.callbacks.ResultCallbacks.ResultListener;

public final class ReplacementEnabledHandler implements Consumer<ResultListener> {

    /**
     * Holds the authenticator's answer from the check.
     */
    public final boolean enabled;
    private final Method method;

    public ReplacementEnabledHandler(Method method, boolean enabled) {
        this.enabled = enabled;
        this.method = method;
    }

    @Override
    public void call(ResultListener resultListener) {
        ReplacementManager.applyEnabledStateStatic(method, this.enabled, resultListener);
    }
}
