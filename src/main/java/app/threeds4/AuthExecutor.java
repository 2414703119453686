package app.threeds4;

import app.config.AuthConfig;
import app.launcher.LauncherConfig;
import auth.dialog.AuthDialogPresenter;
import kotlin.jvm.internal.Intrinsics;

/**
 * Launcher step that finishes the activity while the 3DS auth service is
 * active, and proceeds otherwise.
 */
public final class AuthExecutor implements LauncherConfig.LauncherStep {

    /** 3DS authentication service. */
    private final AuthDialogPresenter authService;
    /** Supplies the result used when the activity finishes. */
    private final AuthConfig  authConfig;

    /**
     * Both collaborators must be non-null.
     */
    public AuthExecutor(AuthDialogPresenter threeDsAuthService, AuthConfig authConfig) {
        Intrinsics.checkNotNullParameter(threeDsAuthService, "threeDsAuthService");
        Intrinsics.checkNotNullParameter(authConfig, "authConfig");
        this.authService = threeDsAuthService;
        this.authConfig = authConfig;
    }

    @Override
    public LauncherConfig.LauncherStep.StepOutcome execute() {
        LauncherConfig.LauncherStep.StepOutcome outcome;
        // The service is checked on every execute() call. While it is active, the launcher
        // finishes with the configured result instead of moving on to the next step.
        if (authService.hasPendingResult()) {
            outcome = LauncherConfig.LauncherStep.StepOutcome.activityFinishes(authConfig.getIntent());
        } else {
            outcome = LauncherConfig.LauncherStep.StepOutcome.proceed();
        }
        Intrinsics.checkNotNull(outcome);
        return outcome;
    }
}
