/*
 * Arms a per-token timeout for started work. startTimeout stores a runnable for the token in
 * timeouts while holding lock, then schedules it after timeoutMillis; when it fires, it passes the
 * token and 3 to the launcher's c. cancelTimeout removes the token's runnable under the same lock
 * and, if one was present, passes it to the task scheduler's execute. The lock guards only the
 * map, so scheduling and executing happen outside it.
 */
package app.work.scheduling;

import androidx.work.impl.StartStopToken;
import androidx.work.impl.WorkLauncher;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import app.work.TaskScheduler;

import validation.DefaultArgsMarker;
import validation.Preconditions2;

public final class WorkTimer {
   private final TaskScheduler runnableScheduler;
   private final WorkLauncher launcher;
   private final Object lock;
   /**
    * Token-to-runnable map; starting a timeout again for the same token replaces its entry.
    */
   private final Map timeouts;
   private final long timeoutMillis;

   public WorkTimer(TaskScheduler runnableScheduler, WorkLauncher launcher) {
      // Passing mask 4 selects the default, so the 0L is ignored and the timeout is 90 × 60,000 =
      // 5,400,000 ms.
      this(runnableScheduler, launcher, 0L, 4, (DefaultArgsMarker)null);
   }

   public WorkTimer(TaskScheduler runnableScheduler, WorkLauncher launcher, long timeoutMillis) {
      super();
      Preconditions2.checkNotNullParameter(runnableScheduler, "runnableScheduler");
      Preconditions2.checkNotNullParameter(launcher, "launcher");
      this.runnableScheduler = runnableScheduler;
      this.launcher = launcher;
      this.timeoutMillis = timeoutMillis;
      this.lock = new Object();
      this.timeouts = new LinkedHashMap();
   }

   // Bit 4 of the mask selects the default timeout of 90 minutes.
   public WorkTimer(TaskScheduler runnableScheduler, WorkLauncher launcher, long timeoutMillis, int defaultsMask, DefaultArgsMarker marker) {
      this(runnableScheduler, launcher, (defaultsMask & 4) != 0 ? TimeUnit.MINUTES.toMillis(90L) : timeoutMillis);
   }

   public final void startTimeout(final StartStopToken token) {
      Preconditions2.checkNotNullParameter(token, "token");
      // Captures this and the token; stopOnTimeout checks both for null before reaching the
      // launcher.
      Runnable runnable = () -> stopOnTimeout(this, token);
      synchronized(this.lock) {
         this.timeouts.put(token, runnable);
      }

      // Scheduled after the map entry is stored, so a cancelTimeout that follows this call can
      // find it.
      this.runnableScheduler.schedule(this.timeoutMillis, runnable);
   }

   public final void cancelTimeout(StartStopToken token) {
      Preconditions2.checkNotNullParameter(token, "token");
      Runnable runnable;
      synchronized(this.lock) {
         runnable = (Runnable)this.timeouts.remove(token);
      }

      if (runnable != null) {
         this.runnableScheduler.execute(runnable);
      }

   }

   // Stops the tracked work once its timeout has elapsed.
   private static final void stopOnTimeout(WorkTimer timer, StartStopToken token) {
      Preconditions2.checkNotNullParameter(timer, "this$0");
      Preconditions2.checkNotNullParameter(token, "$token");
      timer.launcher.c(token, 3);
   }
}
