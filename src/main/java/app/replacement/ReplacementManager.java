package app.replacement;

import android.support.v4.media.session.d_2;

import app.base.AbstractMarker;
import app.base.AbstractMarker.Marker;
import app.errors2.ControlledException;
import app.util.functional.ActionChain;

import com.google.common.base.Optional;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import security.Authenticator;

import ui.callbacks.ResultCallbacks.ResultBase;
import ui.callbacks.ResultCallbacks.ResultListener;

/**
 * Runs the replacement check when created and publishes start, outcome, error or disabled state to
 * result listeners.
 */
public class ReplacementManager extends ResultBase<Boolean> {
    private final Authenticator config;
    private final Logger logger = LoggerFactory.getLogger(getClass());

    private static void applyEnabledState(Marker marker, boolean z, ResultListener resultListener) {
        resultListener.onResultWithFlag(marker, z);
    }

    private static void reportError(ControlledException controlledException, ResultListener resultListener) {
        resultListener.onError(controlledException);
    }

    private Optional verifyConfig() {
        throw null;
    }

    private Marker logUnsupported() {
        this.logger.debug("The configured replacements were not possible. {}", (Object) null);
        throw null;
    }

    private void onCheckCompleted(Marker marker, boolean z) {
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
    public static void handleResult(ReplacementManager manager, Marker marker, Boolean enabled) {
        manager.onCheckResult(marker, enabled);
    }

    public static Boolean checkReplacement(ReplacementManager manager, Marker marker) {
        return manager.runCheck(marker);
    }

    public static void applyConfiguredReplacement(Marker marker, ResultListener resultListener) {
        showDisabled(marker, resultListener);
    }

    public static void applyEnabledStateStatic(Marker marker, boolean z, ResultListener resultListener) {
        applyEnabledState(marker, z, resultListener);
    }

    private Boolean runCheck(Marker marker) {
        throw null;
    }

    private void onCheckResult(Marker marker, Boolean enabled) {
        onCheckCompleted(marker, enabled);
    }

    private static void showDisabled(Marker marker, ResultListener resultListener) {
        resultListener.onReplacementDisabled(marker);
    }

    public ReplacementManager(AbstractMarker abstractMarker, Authenticator authenticatorVar) {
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
            d_2.a(verifyConfig.get());
            // Success feeds onCheckResult and ControlledException feeds onCheckFailed; the return
            // keeps the disabled notice from also firing.
            ActionChain.fromCallable(new ReplacementCheckTask(this, null)).onSuccess(new ReplacementResultHandler(this, null)).onError(controlledException -> onCheckFailed(controlledException)).run();
            return;
        }
        this.logger.debug("The configured replacements were not supported. Showing the last configured one as disabled");
        logUnsupported();
        // Reached only when no verified configuration exists, reporting the last configured
        // replacement as disabled.
        execute(new ReplacementDisabledHandler(null));
    }
}
