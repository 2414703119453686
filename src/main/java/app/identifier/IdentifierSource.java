/*
 * Answers each authenticate call by loading the current identifiers from the Provider and passing
 * them, with the auth step, to the request factory, whose result is returned. Identifiers are
 * fetched again on every call, and a failing Provider throws before the factory runs.
 */
package app.identifier;

import app.auth4.IdentifiersBase;
import app.auth4.IdentifiersRequestFactory;
import app.errors2.ControlledException;

import authflow.AuthHandler;
import authflow.AuthStep;
import authflow.AuthStepResult;

public class IdentifierSource implements AuthHandler
{
    private final Provider provider;

    private final IdentifiersRequestFactory storage;

    public IdentifierSource(
            final Provider idProvider,
            final IdentifiersRequestFactory store)
    {
        provider = idProvider;
        storage = store;
    }

    @Override
    public AuthStepResult authenticate(final AuthStep request) throws ControlledException
    {
        final IdentifiersBase identifiers = provider.get();
        return storage.createRequest(request, identifiers);
    }
}
