package app.velretro;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

/**
 * Crash Handler application singleton, that handles the crashes and keeps track about the tasks, 
 * that should be executed after crash.
 */
public final class CrashHandler {

  /**
   * The singleton instance.
   */
  public static final CrashHandler INSTANCE;
  private CrashHandler() {
  }
  /**
   * Tasks are held for the whole process lifetime and never removed.
   */
  private static final List tasks = new ArrayList();

  static {
    INSTANCE = new CrashHandler();
    // Captures whatever default handler exists when this class is first loaded, so handlers
    // installed later replace this chain.
    Thread.UncaughtExceptionHandler defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
    Thread.setDefaultUncaughtExceptionHandler((thread, throwable) -> dispatchUncaughtException(defaultHandler, thread, throwable));
  }

  /**
   * Runs all registered tasks for the uncaught exception and then passes it on to the previously
   * installed default handler, if any.
   */
  private static final void dispatchUncaughtException(Thread.UncaughtExceptionHandler defaultHandler, Thread thread, Throwable throwable) {
    // Tasks run in registration order on the crashing thread; a task that throws stops the
    // remaining tasks and the previous handler.
    Iterator iterator = tasks.iterator();
    while(iterator.hasNext()) {
      CrashTask task = (CrashTask)iterator.next();
      task.handle(thread, throwable);
    }
    // Without a previous handler the exception is not passed on after the tasks run.
    if (defaultHandler != null) {
      defaultHandler.uncaughtException(thread, throwable);
    }
  }

  /**
   * Registers a {@link CrashTask} that is run when an uncaught exception occurs.
   */
  public static final void registerTask(CrashTask task) {
    // Registering the same task twice makes it run twice.
    Objects.requireNonNull(task, "task");
    tasks.add(task);
  }
}
