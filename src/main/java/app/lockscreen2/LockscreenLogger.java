package app.lockscreen2;

/**
 * Logger of the lockscreen authentication; written from its one implementation
 * (app.injection.NoOpLogger), which has no members.
 */
public interface LockscreenLogger {
}
