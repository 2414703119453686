/*
 * Exposes image-loading settings through static accessors over two public static fields,
 * imageLoadingExecutor and config, which other code assigns directly. Each getter returns its
 * field or, while the field is still null, throws UninitializedPropertyAccessException naming the
 * field. Both fields must therefore be set before getExecutor or requireConfig is first called.
 */
package app.di5;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.Executor;
import images.ImageLoader;
import kotlin.jvm.internal.Intrinsics;

/** Holds the executor used for image loading. */
public final class ExecutorHolder {
    public static final ExecutorHolder INSTANCE = new ExecutorHolder();
    public static Executor imageLoadingExecutor;
    public static Config config;

    private static final Set observers = new LinkedHashSet();

    private static final Set pendingTasks = new LinkedHashSet();

    public abstract static class Config {
        public abstract ImageLoader getImageLoader();
    }

    private ExecutorHolder() {}

    /**
     * Reads the field through the singleton getter, so it fails the same way while the executor is
     * unset.
     */
    public static final Executor getExecutor() {
        return INSTANCE.getImageLoadingExecutor();
    }

    public final Config getConfig() {
        Config config2 = config;
        if (config2 != null) {
            return config2;
        }
        Intrinsics.throwUninitializedPropertyAccessException("config");
        return null;
    }

    public final Executor getImageLoadingExecutor() {
        Executor imageLoadingExecutor2 = imageLoadingExecutor;
        if (imageLoadingExecutor2 != null) {
            return imageLoadingExecutor2;
        }
        Intrinsics.throwUninitializedPropertyAccessException("imageLoadingExecutor");
        return null;
    }

    /**
     * Goes through getConfig, so it throws before config is assigned, then returns the loader the
     * config supplies.
     */
    public static final ImageLoader requireConfig() {
        return INSTANCE.getConfig().getImageLoader();
    }
}
