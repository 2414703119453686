/*
 * Supplier run by ActionChain that asks the manager whether its method is enabled. It returns the
 * authenticator's answer through the manager's static checkReplacement bridge.
 */
package app.replacement;

import appauth.AppAuthentication.Method;
import app.util.functional.ThrowingSupplier;

public final class ReplacementCheckTask implements ThrowingSupplier<Boolean> {
    public final ReplacementManager host;
    private final Method method;

    public ReplacementCheckTask(ReplacementManager host, Method method) {
        this.host = host;
        this.method = method;
    }

    @Override
    public Boolean execute() {
        return ReplacementManager.checkReplacement(host, method);
    }
}
