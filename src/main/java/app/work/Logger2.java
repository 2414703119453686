package app.work;

import android.util.Log;

import androidx.annotation.NonNull;

/**
 * A logging SPI. Clients can extend this SPI, or replace the default implementation
 * via {@link #setInstance(Logger2)}.
 *
 * Note: Since there is only one instance of a Logger, it is shared by the whole application.
 */
public abstract class Logger2 {

    /**
     * Guards both the lazy creation in getInstance and replacement in setInstance, so two first
     * callers cannot each install a different default logger.
     */
    private static final Object LOCK = new Object();
    private static final int MAX_TAG_LENGTH = 20;
    /**
     * Volatile so a logger set on one thread is seen by readers on others; null until set or first
     * requested.
     */
    private static volatile Logger2 instance;

    /**
     * The level is ignored here; subclasses that filter must keep their own copy, as LogcatLogger
     * does.
     */
    public Logger2(int loggingLevel) {}

    /** Sets the logger implementation to use. */
    public static void setInstance(@NonNull Logger2 logger) {
        synchronized (LOCK) {
            // Replaces any logger already handed out; callers that cached the old instance keep
            // using it.
            instance = logger;
        }
    }

    /** Returns the singleton logger instance, creating a debug-level logcat logger if none is set.
     * You can replace this via {@link #setInstance(Logger2)}. */
    @NonNull
    public static Logger2 getInstance() {
        synchronized (LOCK) {
            if (instance == null)  {
                // Default when nothing was set: logcat at debug level, so verbose calls are
                // dropped and all others pass.
                instance = new LogcatLogger(Log.DEBUG);
            }
            return instance;
        }
    }

    // Levels: D - DEBUG, I - INFO, W - WARNING, E - ERROR, V - VERBOSE

    public abstract void debug(@NonNull String tag, @NonNull String message);
    public abstract void debug(@NonNull String tag, @NonNull String message, @NonNull Throwable t);

    public abstract void info(@NonNull String tag, @NonNull String message);
    public abstract void info(@NonNull String tag, @NonNull String message, @NonNull Throwable t);

    public abstract void warning(@NonNull String tag, @NonNull String message);
    public abstract void warning(@NonNull String tag, @NonNull String message, @NonNull Throwable t);

    public abstract void error(@NonNull String tag, @NonNull String message);
    public abstract void error(@NonNull String tag, @NonNull String message, @NonNull Throwable t);

    public abstract void verbose(@NonNull String tag, @NonNull String message);

    /**
     * A helper method for constructing tags.
     *
     * @param tag A tag string to prefix to the log message.
     * @return A formatted tag string matching {@code "WM-%s"}, with the tag cut to 20 characters.
     */
    @NonNull
    public static String createTag(@NonNull String tag) {
        // Tags of 20 characters or more are cut to exactly 20, so "WM-" plus suffix is at most 23
        // characters, e.g. a 25-character tag gives a 23-character result.
        String suffix =
                tag.length() >= MAX_TAG_LENGTH ? tag.substring(0, MAX_TAG_LENGTH) : tag;
        // Capacity 23 is the longest possible result: 3 for the prefix plus 20 for the suffix.
        return new StringBuilder(23)
                .append("WM-")
                .append(suffix)
                .toString();
    }

    /**
     * A {@link Logger2} backed by logcat.
     */
    public static class LogcatLogger extends Logger2 {
        /**
         * Messages below this android.util.Log priority are dropped; a lower value lets more
         * through.
         */
        private final int minLevel;

        public LogcatLogger(int loggingLevel) {
            super(loggingLevel);
            minLevel = loggingLevel;
        }

        @Override
        public void debug(@NonNull String tag, @NonNull String message) {
            // Log priorities rise from VERBOSE to ERROR, so each method logs only when minLevel is
            // at or below its own priority; with Log.INFO, debug and verbose are dropped.
            if (minLevel <= Log.DEBUG) {
                Log.d(tag, message);
            }

        }

        @Override
        public void debug(
                @NonNull String tag,
                @NonNull String message,
                @NonNull Throwable t) {
            if (minLevel <= Log.DEBUG) {
                Log.d(tag, message, t);
            }

        }

        @Override
        public void info(@NonNull String tag, @NonNull String message) {
            if (minLevel <= Log.INFO) {
                Log.i(tag, message);
            }

        }

        @Override
        public void info(@NonNull String tag, @NonNull String message, @NonNull Throwable t) {
            if (minLevel <= Log.INFO) {
                Log.i(tag, message, t);
            }

        }

        @Override
        public void warning(@NonNull String tag, @NonNull String message) {
            if (minLevel <= Log.WARN) {
                Log.w(tag, message);
            }

        }

        @Override
        public void warning(@NonNull String tag, @NonNull String message, @NonNull Throwable t) {
            if (minLevel <= Log.WARN) {
                Log.w(tag, message, t);
            }

        }

        @Override
        public void error(@NonNull String tag, @NonNull String message) {
            if (minLevel <= Log.ERROR) {
                Log.e(tag, message);
            }

        }

        @Override
        public void error(@NonNull String tag, @NonNull String message, @NonNull Throwable t) {
            if (minLevel <= Log.ERROR) {
                Log.e(tag, message, t);
            }

        }

        @Override
        public void verbose(@NonNull String tag, @NonNull String message) {
            // Verbose is the lowest priority, so it passes only when minLevel is Log.VERBOSE or
            // lower.
            if (minLevel <= Log.VERBOSE) {
                Log.v(tag, message);
            }

        }
    }

}
