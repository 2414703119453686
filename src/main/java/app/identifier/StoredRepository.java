/*
 * Implements Repository by holding an identifiers request factory, the identifier repository, an
 * auth step executor and an error event sink. The constructor only stores these four collaborators
 * and the class declares no methods of its own.
 */
package app.identifier;

import app.auth4.IdentifiersRequestFactory;
import app.event.ErrorEventSink;

import authflow.AuthStepExecutor;

public class StoredRepository implements Repository
{
    private final IdentifiersRequestFactory database;

    private final IdentifierRepository identifierRepository;

    private final AuthStepExecutor config;

    private final ErrorEventSink scheduler;

    public StoredRepository(
            final IdentifiersRequestFactory db,
            final IdentifierRepository repository,
            final AuthStepExecutor configStore,
            final ErrorEventSink errorScheduler)
    {
        database = db;
        identifierRepository = repository;
        config = configStore;
        scheduler = errorScheduler;
    }
}
