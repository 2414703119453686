/*
 * Implements Updater by holding a credentials request factory, the identifier repository, an auth
 * step executor and an error event sink. The class only stores these four collaborators at
 * construction and declares no methods of its own.
 */
package app.identifier;

import app.auth4.CredentialsRequestFactory;
import app.event.ErrorEventSink;

import authflow.AuthStepExecutor;

public class ConfiguredRepository implements Updater {
    private final CredentialsRequestFactory database;

    private final IdentifierRepository identifierRepository;

    private final AuthStepExecutor config;

    private final ErrorEventSink scheduler;

    public ConfiguredRepository(
            final CredentialsRequestFactory db,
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
