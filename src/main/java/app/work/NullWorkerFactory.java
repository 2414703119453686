/*
 * A factory whose createWorker returns null after checking the class name, shared through
 * INSTANCE.
 */
package app.work;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import validation.Preconditions2;

/**
 * A {@link SidNotificationSdkFactory} that creates {@code null}s.  This avoids null-checks.
 */
public final class NullWorkerFactory extends SidNotificationSdkFactory {

    public static final NullWorkerFactory INSTANCE = new NullWorkerFactory();

    /**
     * Private, so INSTANCE is the only object.
     */
    private NullWorkerFactory() {
    }

    @Nullable
    @Override
    public Void createWorker(@NonNull String className) {
        // The name goes to this check and is otherwise unused.
        Preconditions2.checkNotNullParameter(className, "className");
        return null;
    }
}
