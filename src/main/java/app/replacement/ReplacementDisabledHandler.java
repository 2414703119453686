/*
 * Listener callback that reports its method as not supported. The manager uses it when none of the
 * configured methods is supported.
 */
package app.replacement;

import appauth.AppAuthentication.Method;
import app.mvp.Consumer;
import ui.callbacks.ResultCallbacks.ResultListener;

public final class ReplacementDisabledHandler implements Consumer<ResultListener> {
    private final Method method;

    public ReplacementDisabledHandler(Method method) {
        this.method = method;
    }

    @Override
    public void call(ResultListener resultListener) {
        ReplacementManager.applyConfiguredReplacement(method, resultListener);
    }
}
