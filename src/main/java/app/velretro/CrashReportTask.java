/*
 * Crash task that reports an AppCrashedEvent through the given sink when it runs for an uncaught
 * exception; the thread and throwable are only checked for null and are not put into the event.
 */
package app.velretro;

import java.util.Objects;

import app.event.AppCrashedEvent;
import app.event.ErrorEventSink;

/**
 * The crash task that emits an {@link AppCrashedEvent} through the {@link ErrorEventSink}.
 */
public final class CrashReportTask implements CrashTask {
  private final ErrorEventSink emitter;

  public CrashReportTask(ErrorEventSink emitter) {
    Objects.requireNonNull(emitter, "emitter");
    this.emitter = emitter;
  }

  @Override
  public void handle(Thread thread, Throwable throwable) {
    Objects.requireNonNull(thread, "thread");
    Objects.requireNonNull(throwable, "throwable");
    this.emitter.track(new AppCrashedEvent(null, 1, null));
  }
}
