package app.work;

import androidx.annotation.NonNull;

import validation.DefaultArgsMarker;
import validation.Preconditions2;

/**
 * A request to run a single worker class, created through {@link Builder}.
 */
public final class WorkRequest extends AuthFlowSetup {

    /**
     * Returns a request with default settings for the given worker class.
     *
     * @param workerClass The {@code Class} of the worker to run
     */
    public static WorkRequest of(@NonNull Class<?> workerClass) {
        // Builds through the shared factory with no options set, so build-time checks in Builder
        // are not run on this path.
        return FACTORY.fromWorker(workerClass);
    }

    /**
     * Created through the marker constructor with null; the marker is ignored.
     */
    public static final Factory FACTORY = new Factory(null);

    public WorkRequest(@NonNull Builder builder) {
        // The builder is dereferenced here before the null check below, so a null builder fails in
        // this line instead.
        super(builder.getId(), builder.getWorkSpec(), builder.getTags());
        Preconditions2.checkNotNullParameter(builder, "builder");
    }

    public static final class Factory {

        /**
         * The marker argument is never read; it only selects this public entry to the private
         * constructor.
         */
        public Factory(DefaultArgsMarker marker) {
            this();
        }

        private Factory() {
        }

        public final WorkRequest fromWorker(@NonNull Class<?> workerClass) {
            Preconditions2.checkNotNullParameter(workerClass, "workerClass");
            // Uses buildInternal rather than build, so the backoff-with-idle check in build is not
            // applied.
            WorkRequest workRequest = (WorkRequest) new Builder(workerClass).buildInternal();
            return workRequest;
        }
    }

    /**
     * A builder for {@link WorkRequest} objects.
     */
    public final static class Builder extends AuthFlowSetup.Builder {

        public Builder(@NonNull Class<?> workerClass) {
            super(workerClass);
            Preconditions2.checkNotNullParameter(workerClass, "workerClass");
        }

        @Override
        @NonNull
        public Builder getThis() {
            return this;
        }

        /**
         * Builds the request; backoff criteria cannot be combined with an idle-mode requirement.
         */
        @Override
        @NonNull
        public WorkRequest build() {
            // Valid unless both backoff criteria are set and the constraints require an idle
            // device; either alone is allowed.
            Boolean valid = Boolean.valueOf(
                    !(hasBackoffCriteria() && (
                            getWorkSpec().constraints.requiresDeviceIdle())));
            if (!valid) {
                // Thrown at build time, so an invalid combination never yields a WorkRequest.
                throw new IllegalArgumentException(
                        "Cannot set backoff criteria on an idle mode job".toString());
            } else {
                return new WorkRequest(this);
            }
        }
    }
}
