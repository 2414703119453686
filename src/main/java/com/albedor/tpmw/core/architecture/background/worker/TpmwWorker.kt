package com.albedor.tpmw.core.architecture.background.worker

import android.content.Context
import androidx.work.ListenableWorker.Result
import androidx.work.Worker
import androidx.work.WorkerParameters

/**
 * Worker used to execute work defined by [WorkScheduler.Work] in a background thread.
 *
 * @see Worker
 */
public class TpmwWorker internal constructor(
  context: Context,
  workerParameters: WorkerParameters,
  private val work: WorkScheduler.Work,
) : Worker(context, workerParameters) {

  /**
   * Runs synchronously on the Worker background thread; any result other than SUCCESS maps to
   * failure.
   */
  override fun doWork(): Result {
    return if (work.execute() == WorkScheduler.WorkResult.SUCCESS) {
      Result.success()
    } else {
      Result.failure()
    }
  }
}
