/*
 * Submits the entered secrets for one auth step through the creator taken from the module's
 * identifiers config, then reports the outcome to the attached listener. Calls go attachView, then
 * submit as often as needed, then destroy. The listener reference is the only mutable state, and a
 * null listener makes every outcome silent.
 */
package stepbuilder;

import app.auth.callbacks.AuthCallbacks;
import app.auth4.SecretsBase;
import app.identifier.Creator;
import app.injection.AuthModule;
import app.util.functional.ActionChain;
import authflow.AuthStep;

/**
 * Controller of the credentials step, written from its callers (AuthStepFactory, LoginFragment):
 * sends the secrets entered with the stored identifiers through the auth module's credentials
 * creator, off the main thread; the result or the error reach the screen on the main thread, and
 * nothing after destroy.
 */
public final class AuthStepBuilder implements AuthCallbacks.AuthStepControllerBase {

    private final AuthStep authStep;
    private final Creator creator;
    private AuthCallbacks.Listener listener;

    private AuthStepBuilder(AuthStep authStep, Creator creator) {
        this.authStep = authStep;
        this.creator = creator;
    }

    public static AuthCallbacks.AuthStepControllerBase create(AuthStep authStep, AuthModule dependencies) {
        return new AuthStepBuilder(authStep, dependencies.getIdentifiersConfig());
    }

    @Override
    public void attachView(AuthCallbacks.Listener listener) {
        this.listener = listener;
    }

    @Override
    public void submit(SecretsBase secrets) {
        // The creator runs inside the chain's callable, so its exceptions arrive in onError
        // instead of being thrown from submit.
        ActionChain.fromCallable(() -> creator.create(authStep, secrets))
                .onSuccess(result -> {
                    // The listener is checked again when the result arrives, because destroy may
                    // have cleared it while the call was running.
                    if (listener != null) {
                        listener.onEvent(result);
                    }
                })
                .onError(error -> {
                    if (listener != null) {
                        // Progress is hidden only on error; on success the listener receives the
                        // result event instead.
                        listener.hideProgress();
                        listener.showError(error);
                    }
                })
                .run();
    }

    @Override
    public void destroy() {
        listener = null;
    }
}
