/*
 * Adapts an IdentifierRepository to Provider, reloading identifiers from the repository on every
 * get call. The private constructor leaves of() as the only way to build one.
 */
package app.identifier;

import app.auth4.IdentifiersBase;
import app.errors2.ControlledException;

public final class ProviderFactory implements Provider
{
    private final IdentifierRepository repository;

    private ProviderFactory(final IdentifierRepository repo)
    {
        repository = repo;
    }

    public static Provider of(final IdentifierRepository repo)
    {
        return new ProviderFactory(repo);
    }

    @Override
    public IdentifiersBase get() throws ControlledException
    {
        return repository.loadIdentifiers();
    }
}
