/*
 * Delays handing a work spec to the scheduler until a given wall-clock time. schedule keeps one
 * pending runnable per work spec id, computes the delay from the clock and queues the runnable on
 * the task scheduler; when it runs, it logs the id and passes the spec to scheduler.schedule.
 * cancel removes the entry for an id and passes any runnable it finds to the task scheduler's
 * execute.
 */
package app.work.scheduling;

import androidx.work.impl.Scheduler;
import androidx.work.impl.model.WorkSpec;

import java.util.HashMap;
import java.util.Map;

import work.Clock;
import work.Logger2;
import app.work.TaskScheduler;

public class DelayedWorkTracker {
   private final Clock clock;
   static final String TAG = Logger2.tagWithPrefix("DelayedWorkTracker");
   final Scheduler scheduler;
   private final TaskScheduler runnableScheduler;
   /**
    * Maps a work spec id to the runnable most recently scheduled for it.
    */
   private final Map runnables;

   public DelayedWorkTracker(Scheduler scheduler, TaskScheduler schedulerExecutor, Clock clock) {
      super();
      this.scheduler = scheduler;
      this.runnableScheduler = schedulerExecutor;
      this.clock = clock;
      this.runnables = new HashMap();
   }

   public void schedule(final WorkSpec workSpec, long triggerAt) {
      // Drops a run that is still pending for the same work spec before scheduling the new one.
      Runnable previous = (Runnable)this.runnables.remove(workSpec.id);
      if (previous != null) {
         this.runnableScheduler.execute(previous);
      }

      Runnable workRunnable = new Runnable() {
         @Override
         public void run() {
            Logger2.getInstance().debug(DelayedWorkTracker.TAG, "Scheduling work " + workSpec.id);
            DelayedWorkTracker.this.scheduler.schedule(workSpec);
         }
      };
      // Stored before queuing, so a later schedule or cancel for the same id finds this runnable.
      this.runnables.put(workSpec.id, workRunnable);
      // triggerAt is in absolute milliseconds: triggerAt 10,000 with the clock at 4,000 gives a
      // 6,000 ms delay, and a trigger time already past gives a negative delay.
      long delay = triggerAt - this.clock.currentTimeMillis();
      this.runnableScheduler.schedule(delay, workRunnable);
   }

   public void cancel(String workSpecId) {
      Runnable runnable = (Runnable)this.runnables.remove(workSpecId);
      if (runnable != null) {
         this.runnableScheduler.execute(runnable);
      }

   }
}
