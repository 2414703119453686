package app.auth.sdk;

/**
 * Where the SDK's log lines go (written from its callers, Logger2): a line is handed over only
 * while isEnabled is true.
 */
public interface LogSink {
    void log(int level, String message);

    boolean isEnabled();
}
