/*
 * Static factories that build auth-related objects from the shared SDK and configuration returned
 * by ThreeDsAuthUi. provideFactory returns a lambda that creates a new AuthExecutor on each call.
 * provideSettings builds a BiometricAuthPresenter from five SDK services plus the auth
 * notification of the configured pin-entry style.
 */
package app.di2;

import android.content.Context;

import app.biometric.BiometricAuthPresenter;

import biometricauth.BiometricAuthContract;

import app.threeds4.AuthExecutor;

import app.launcher.LauncherConfig;

import threeds.auth.ui.ThreeDsAuthUi;

public abstract class AppComponents {

    public static LauncherConfig.LauncherStep.StepFactory provideFactory() {
        // ThreeDsAuthUi is read when the lambda runs, not when provideFactory is called.
        return context -> createProvider(context);
    }

    public static BiometricAuthContract.Presenter provideSettings() {
        var sdk = ThreeDsAuthUi.getThreeDsAuthSdk();
        return new BiometricAuthPresenter(
            sdk.getAuthService(),
            sdk.getNotificationCenter(),
            sdk.getPaymentController(),
            sdk.getPaymentHandler(),
            sdk.getSdkStore(),
            ThreeDsAuthUi.getConfig().getPinEntryStyle().getAuthNotification()
        );
    }

    private static LauncherConfig.LauncherStep createProvider(Context context) {
        return new AuthExecutor(
            ThreeDsAuthUi.getThreeDsAuthSdk().getAuthService(),
            ThreeDsAuthUi.getConfig().getPinEntryStyle()
        );
    }
}
