/*
 * Adapts an optional RequestConfigurer to a one-argument Kotlin function over
 * OneTimeWorkRequest.Builder, so the factory can apply it while building a request.
 */
package com.albedor.tpmw.core.architecture.background.worker;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import androidx.work.OneTimeWorkRequest;

/**
 * Lets an optional configurer adjust the request builder; keeps the original builder when it returns null.
 */
final class WorkerConfigurer extends Lambda implements Function1 {
    final WorkScheduler.RequestConfigurer configurer;

    WorkerConfigurer(WorkScheduler.RequestConfigurer configurer) {
        super(1);
        this.configurer = configurer;
    }

    /**
     * With no configurer, the builder is returned unchanged. If the configurer returns null, the
     * original builder is still returned. Otherwise the configurer's result replaces it.
     */
    public final OneTimeWorkRequest.Builder configureBuilder(OneTimeWorkRequest.Builder builder) {
        if (configurer != null) {
            OneTimeWorkRequest.Builder configuredRequest = configurer.configure(builder);
            if (configuredRequest != null) {
                builder = configuredRequest;
            }
        }

        return builder;
    }

    @Override
    public Object invoke(Object o) {
        // The argument must be a OneTimeWorkRequest.Builder, or the cast throws
        // ClassCastException.
        return configureBuilder((OneTimeWorkRequest.Builder) o);
    }
}
