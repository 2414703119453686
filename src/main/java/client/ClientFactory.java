/*
 * Builds a step switcher by passing the auth store from TpmwAuthApp's global auth dependency to
 * AlternativeStepSwitcher.create. A null result fails the check. create() is static, so INSTANCE
 * is not needed to call it.
 */
package client;

import auth.app.config.TpmwAuthApp;

import kotlin.jvm.internal.Intrinsics;

import app.melraren.AlternativeStepSwitcher;

import app.listener2.StepSwitcher;

public final class ClientFactory {
    public static final ClientFactory INSTANCE = new ClientFactory();

    private ClientFactory() {}

    public static final StepSwitcher.StepSwitcherBase create() {
        AlternativeStepSwitcher create = AlternativeStepSwitcher.create(TpmwAuthApp.getTpmwAuthDependency().getAuthStore());
        Intrinsics.checkNotNullExpressionValue(create, "create(...)");
        return create;
    }
}
