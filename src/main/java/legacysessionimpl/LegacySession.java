package legacysessionimpl;

import app.auth4.CredentialsRequestFactory;
import app.auth4.IdentifiersBase;
import app.auth4.SecretsBase;
import app.util.functional.ActionChain;

import authflow.AuthStep;

import cardscancontract.CardScanContract;

import legacysession.Session;

/**
 * Written from its callers (LegacySessionFactory, CardScanFragment): sends the identifiers and
 * secrets of the step through the auth module's credentials request factory, off the main thread;
 * the result or the error reach the view on the main thread, and nothing after destroy.
 */
public final class LegacySession implements Session.Builder {

    private final AuthStep authStep;
    private final CredentialsRequestFactory factory;
    private CardScanContract.CardScanView view;

    public LegacySession(AuthStep authStep, CredentialsRequestFactory factory) {
        this.authStep = authStep;
        this.factory = factory;
    }

    @Override
    public void create(CardScanContract.CardScanView view) {
        this.view = view;
    }

    @Override
    public void submit(IdentifiersBase identifiers, SecretsBase secrets) {
        ActionChain.fromCallable(() -> factory.createRequest(authStep, identifiers, secrets))
                .onSuccess(result -> {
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
