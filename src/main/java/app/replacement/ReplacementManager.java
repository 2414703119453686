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

/**
 * Runs the replacement check when created and publishes start, outcome, error or disabled state to
 * result listeners.
 */
public class ReplacementManager extends ResultBase {
    private final AppAuthentication appAuthentication;
    private final Authenticator config;
    private final Logger logger = LoggerFactory.getLogger(getClass());

    private static void applyEnabledState(Method marker, boolean z, ResultListener resultListener) {
        resultListener.onResultWithFlag(marker, z);
    }

    private static void reportError(ControlledException controlledException, ResultListener resultListener) {
        resultListener.onError(controlledException);
    }

    /**
     * The first configured method that the device supports, absent when it supports none.
     */
    private Optional verifyConfig() {
        for (Method method : appAuthentication.getMethods()) {
            if (config.isSupported(method)) {
                return Optional.of(method);
            }
        }
        return Optional.absent();
    }

    private Method logUnsupported() {
        this.logger.debug("The configured replacements were not possible. {}", appAuthentication.getMethods());
        return appAuthentication.getMethods().get(appAuthentication.getMethods().size() - 1);
    }

    private void onCheckCompleted(Method marker, boolean z) {
        this.logger.debug("Replacement check completed. Replacement enabled: {}.", Boolean.valueOf(z));
        // Listeners receive the flag through a dedicated handler so the value is fixed at the time
        // of the check.
        execute(new ReplacementEnabledHandler(marker, z));
    }

    private void onCheckFailed(ControlledException controlledException) {
        this.logger.warn("Replacement check failed.", controlledException);
        // Failures reach listeners as onError, never as a false enabled flag, so callers can tell
        // "disabled" from "check failed".
        execute(resultListener -> reportError(controlledException, resultListener));
    }

    /**
     * Static bridges let the handler and task classes reach private instance methods of the
     * manager.
     */
    public static void handleResult(ReplacementManager manager, Method marker, Boolean enabled) {
        manager.onCheckResult(marker, enabled);
    }

    public static Boolean checkReplacement(ReplacementManager manager, Method marker) {
        return manager.runCheck(marker);
    }

    public static void applyConfiguredReplacement(Method marker, ResultListener resultListener) {
        showDisabled(marker, resultListener);
    }

    public static void applyEnabledStateStatic(Method marker, boolean z, ResultListener resultListener) {
        applyEnabledState(marker, z, resultListener);
    }

    private Boolean runCheck(Method marker) {
        return config.isEnabled(marker);
    }

    private void onCheckResult(Method marker, Boolean enabled) {
        onCheckCompleted(marker, enabled);
    }

    private static void showDisabled(Method marker, ResultListener resultListener) {
        resultListener.onNotSupported(marker);
    }

    public ReplacementManager(AppAuthentication abstractMarker, Authenticator authenticatorVar) {
        this.appAuthentication = abstractMarker;
        this.config = authenticatorVar;
    }

    @Override
    protected void onCreated() {
        super.onCreated();
        // Listeners are told the check started before any outcome, so each start is followed by
        // exactly one result, error or disabled notice.
        execute(ResultListener::onCheckStarted);
        Optional verifyConfig = verifyConfig();
        // Only a present configuration triggers the asynchronous check; an absent one goes
        // straight to the disabled path below.
        if (verifyConfig.isPresent()) {
            // Success feeds onCheckResult and ControlledException feeds onCheckFailed; the return
            // keeps the disabled notice from also firing.
            Method method = (Method) verifyConfig.get();
            ActionChain.fromCallable(new ReplacementCheckTask(this, method)).onSuccess(new ReplacementResultHandler(this, method)).onError(controlledException -> onCheckFailed(controlledException)).run();
            return;
        }
        this.logger.debug("The configured replacements were not supported. Showing the last configured one as disabled");
        Method lastConfigured = logUnsupported();
        // Reached only when no verified configuration exists, reporting the last configured
        // replacement as disabled.
        execute(new ReplacementDisabledHandler(lastConfigured));
    }
}
