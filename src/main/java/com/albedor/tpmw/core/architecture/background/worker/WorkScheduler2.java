/*
 * Schedules one-off background work through WorkManager. The companion lazily builds a single
 * process-wide instance and initializes WorkManager with a worker factory that holds the registry
 * supplier. Each enqueue wraps the caller's Work in a creator that later builds a TpmwWorker, lets
 * an optional configurer adjust the request builder, enqueues the one-time request and returns its
 * id.
 */
package com.albedor.tpmw.core.architecture.background.worker;

import android.content.Context;

import androidx.work.Configuration;
import androidx.work.WorkManager;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

import androidx.work.OneTimeWorkRequest;

public final class WorkScheduler2 implements WorkScheduler {

    public static final WorkSchedulerCompanion companion = new WorkSchedulerCompanion();
    /**
     * A static registry shared with the factory through MapInstanceProvider, with insertion order
     * kept by LinkedHashMap.
     */
    private static final Map registry = new LinkedHashMap();
    private static WorkScheduler instance;
    private final WorkManager workManager;
    private final TpmwWorkerFactory factory;

    public WorkScheduler2(WorkManager workManager, TpmwWorkerFactory factory) {
        this.workManager = workManager;
        this.factory = factory;
    }

    public static Map getRegistry() {
        return registry;
    }

    @Override
    public UUID enqueueWork(WorkScheduler.Work work) {
        // A null configurer leaves the request builder exactly as the factory creates it.
        return enqueueWorkWithRequestExtras(work, (WorkScheduler.RequestConfigurer) null);
    }

    public UUID enqueueWorkWithRequestExtras(
            WorkScheduler.Work work,
            WorkScheduler.RequestConfigurer configurer
    ) {
        return enqueueRequest(
                factory.createWorkRequest(
                        createWorkerBinding(work),
                        new WorkerConfigurer(configurer)
                )
        );
    }

    private UUID enqueueRequest(OneTimeWorkRequest request) {
        workManager.enqueue(request);
        // The request id lets callers look up or cancel the enqueued work.
        return request.getId();
    }

    private TpmwWorkerFactory.WorkerCreator createWorkerBinding(final WorkScheduler.Work work) {
        // The lambda captures the Work, and WorkManager calls it later with its own context and
        // parameters.
        return (context, workerParameters) -> new TpmwWorker(context, workerParameters, work);
    }

    public static final class WorkSchedulerCompanion {
        private WorkSchedulerCompanion() {}

        /**
         * The null check runs under the lock so that WorkManager.initialize runs at most once in
         * this path, since WorkManager throws on a second initialization.
         */
        public synchronized WorkScheduler getOrCreateInstance(Context appContext) {
            if (WorkScheduler2.instance == null) {
                TpmwWorkerFactory factory = new TpmwWorkerFactory(MapInstanceProvider.instance);
                WorkManager.initialize(appContext, (new Configuration.Builder()).setWorkerFactory(factory).build());
                // After initialize, this returns the instance that uses the custom factory.
                WorkManager workManager = WorkManager.getInstance(appContext);
                WorkScheduler2.instance = new WorkScheduler2(workManager, factory);
            }

            return WorkScheduler2.instance;
        }
    }
}
