/*
 * Checks, on creation, which configured authentication method can be used as a replacement and
 * reports the outcome to result listeners. It first signals onCheckStarted, then picks the first
 * configured method the authenticator supports. For that method an ActionChain runs
 * ReplacementCheckTask. Success goes through ReplacementResultHandler to the enabled-state
 * callback, and a ControlledException is logged and forwarded as an error. When no method is
 * supported, the last configured method is reported as not supported. Listeners are reached
 * through execute, inherited from ResultBase.
 */
package app.replacement;

import appauth.AppAuthentication;
import appauth.AppAuthentication.Method;
import app.errors2.ControlledException;
import app.util.functional.ActionChain;

import com.google.common.base.Optional;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import appauth.Authenticator;

import ui.callbacks.ResultCallbacks.ResultBase;
import ui.callbacks.ResultCallbacks.ResultListener;

public class ReplacementManager extends ResultBase {
    private final AppAuthentication appAuthentication;
    private final Authenticator authenticator;
    private final Logger logger = LoggerFactory.getLogger(getClass());

    private static void applyEnabledState(Method method, boolean enabled, ResultListener resultListener) {
        resultListener.onResultWithFlag(method, enabled);
    }

    private static void reportError(ControlledException controlledException, ResultListener resultListener) {
        resultListener.onError(controlledException);
    }

    /**
     * The first configured method that the device supports, absent when it supports none.
     */
    private Optional verifyConfig() {
        for (Method method : appAuthentication.getMethods()) {
            if (authenticator.isSupported(method)) {
                return Optional.of(method);
            }
        }
        return Optional.absent();
    }

    private Method logUnsupported() {
        this.logger.debug("The configured replacements were not possible. {}", appAuthentication.getMethods());
        // Expects at least one configured method and returns the last one in the list.
        return appAuthentication.getMethods().get(appAuthentication.getMethods().size() - 1);
    }

    private void onCheckCompleted(Method method, boolean enabled) {
        this.logger.debug("Replacement check completed. Replacement enabled: {}.", Boolean.valueOf(enabled));
        execute(new ReplacementEnabledHandler(method, enabled));
    }

    private void onCheckFailed(ControlledException controlledException) {
        this.logger.warn("Replacement check failed.", controlledException);
        execute(resultListener -> reportError(controlledException, resultListener));
    }

    /**
     * Static bridges that let the handler classes in this package reach the private instance and
     * static methods.
     */
    public static void handleResult(ReplacementManager manager, Method method, Boolean enabled) {
        manager.onCheckResult(method, enabled);
    }

    public static Boolean checkReplacement(ReplacementManager manager, Method method) {
        return manager.runCheck(method);
    }

    public static void applyConfiguredReplacement(Method method, ResultListener resultListener) {
        showDisabled(method, resultListener);
    }

    public static void applyEnabledStateStatic(Method method, boolean enabled, ResultListener resultListener) {
        applyEnabledState(method, enabled, resultListener);
    }

    private Boolean runCheck(Method method) {
        return authenticator.isEnabled(method);
    }

    private void onCheckResult(Method method, Boolean enabled) {
        onCheckCompleted(method, enabled);
    }

    private static void showDisabled(Method method, ResultListener resultListener) {
        resultListener.onNotSupported(method);
    }

    public ReplacementManager(AppAuthentication appAuthentication, Authenticator authenticator) {
        this.appAuthentication = appAuthentication;
        this.authenticator = authenticator;
    }

    @Override
    protected void onCreated() {
        super.onCreated();
        // Listeners hear onCheckStarted before any support check or result.
        execute(ResultListener::onCheckStarted);
        Optional verifyConfig = verifyConfig();
        if (verifyConfig.isPresent()) {
            Method method = (Method) verifyConfig.get();
            // The enabled check runs for the chosen method. Its Boolean result goes to
            // onCheckResult for the same method, and failure goes to onCheckFailed.
            ActionChain.fromCallable(new ReplacementCheckTask(this, method)).onSuccess(new ReplacementResultHandler(this, method)).onError(controlledException -> onCheckFailed(controlledException)).run();
            return;
        }
        this.logger.debug("The configured replacements were not supported. Showing the last configured one as disabled");
        // Besides returning the last configured method, logUnsupported also logs the whole
        // configured list.
        Method lastConfigured = logUnsupported();
        execute(new ReplacementDisabledHandler(lastConfigured));
    }
}
