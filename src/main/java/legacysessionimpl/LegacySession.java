/*
 * Keeps the step, the request factory and one view. create() attaches a view, submit() runs the
 * credentials request through an action chain and reports back, and destroy() detaches the view.
 * Both screens share one view slot, so the card scan screen is wrapped as an auth view, and the
 * last create() call decides who hears the results.
 */
package legacysessionimpl;

import app.auth4.CredentialsRequestFactory;
import app.auth4.IdentifiersBase;
import app.auth4.SecretsBase;
import app.util.functional.ActionChain;
import app.errors2.ControlledException;
import authflow.AuthStep;
import authflow.AuthStepResult;
import cardscancontract.CardScanContract;
import contract.AuthContract;
import legacysession.Session;

/**
 * Presenter of a credentials step whose screen gives identifiers and secrets itself, written from
 * its callers (LegacySessionFactory, TanFragment): finishes the step through the credentials
 * request factory off the main thread; the result or the error reach the view on the main thread,
 * and nothing after destroy.
 */
public final class LegacySession implements Session.Builder {

    private final AuthStep authStep;
    private final CredentialsRequestFactory factory;
    /**
     * Null before create() and after destroy(); this is the only mutable state.
     */
    private AuthContract.View view;

    public LegacySession(AuthStep authStep, CredentialsRequestFactory factory) {
        this.authStep = authStep;
        this.factory = factory;
    }

    @Override
    public void create(AuthContract.View view) {
        this.view = view;
    }

    /** The card scan screen hears the same result and error. */
    @Override
    public void create(CardScanContract.CardScanView view) {
        // The wrapper forwards results and errors and ignores showLoading, because the card scan
        // view gets no loading call.
        create(new AuthContract.View() {
            @Override public void onFinished(AuthStepResult result) { view.onFinished(result); }
            @Override public void onError(ControlledException exception) { view.onError(exception); }
            @Override public void showLoading() { }
        });
    }

    @Override
    public void submit(IdentifiersBase identifiers, SecretsBase secrets) {
        view.showLoading();
        // createRequest runs as the chain's callable: its return value goes to onSuccess and a
        // thrown error goes to onError.
        ActionChain.fromCallable(() -> factory.createRequest(authStep, identifiers, secrets))
                .onSuccess(result -> {
                    // Checked when the callback runs, since destroy() may have cleared the view
                    // while the request was running.
                    if (view != null) {
                        view.onFinished(result);
                    }
                })
                .onError(error -> {
                    if (view != null) {
                        view.onError(error);
                    }
                })
                .run();
    }

    @Override
    public void destroy() {
        view = null;
    }
}
