/*
 * Builds auth step results by loading identifiers from the Provider at call time and handing them,
 * with the request and the secrets, to the credentials request factory. A ControlledException from
 * the Provider propagates before the factory is called.
 */
package app.identifier;

import app.auth4.CredentialsRequestFactory;
import app.auth4.IdentifiersBase;
import app.auth4.SecretsBase;
import app.errors2.ControlledException;

import authflow.AuthStep;
import authflow.AuthStepResult;

public final class LazyCreator implements Creator {
    private final Provider provider;

    private final CredentialsRequestFactory factory;

    public LazyCreator(final Provider idProvider, final CredentialsRequestFactory db) {
        provider = idProvider;
        factory = db;
    }

    @Override
    public AuthStepResult create(final AuthStep request, final SecretsBase secrets) throws ControlledException {
        final IdentifiersBase identifiers = provider.get();
        return factory.createRequest(request, identifiers, secrets);
    }
}
