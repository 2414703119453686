/*
 * Declares one callback taking the crashing thread and its uncaught throwable.
 */
package app.velretro;

/**
 * Work that CrashHandler runs on the crashing thread when an exception is not caught.
 */
public interface CrashTask {

  void handle(Thread thread, Throwable throwable);
}
