/*
 * Implements Store by holding a biometrics availability check, an auth step executor and an error
 * event sink given at construction; the class stores them and declares no methods of its own.
 */
package app.identifier;

import app.biometrics.BiometricsAvailability;
import app.event.ErrorEventSink;

import authflow.AuthStepExecutor;

public class RepositoryAdapter implements Store {
    private final BiometricsAvailability keyStore;

    private final AuthStepExecutor config;

    private final ErrorEventSink scheduler;

    public RepositoryAdapter(
            final BiometricsAvailability store,
            final AuthStepExecutor configStore,
            final ErrorEventSink errorScheduler)
    {
        keyStore = store;
        config = configStore;
        scheduler = errorScheduler;
    }
}
