package com.albedor.tpmw.core.architecture.background.worker

import androidx.work.OneTimeWorkRequest
import java.util.UUID

/**
 * Component for executing work in a background thread non-blocking.
 */
public interface WorkScheduler {

  /**
   * Work to be executed.
   */
  public fun interface Work {

    /**
     * Execute the work.
     *
     * @return Work result indicating whether the work succeeded.
     */
    public fun execute(): WorkResult
  }

  /**
   * Possible work result.
   */
  public enum class WorkResult {
    /**
     * Only SUCCESS counts as success for TpmwWorker; FAILURE and any later added value both become
     * a failed work result.
     */
    SUCCESS, FAILURE;
  }

  /**
   * Adjusts the builder of a one-time work request.
   */
  public interface RequestConfigurer {
    /**
     * Returns the builder so configuration steps can be chained; the returned builder is the one
     * used afterwards.
     */
    public fun configure(builder: OneTimeWorkRequest.Builder): OneTimeWorkRequest.Builder
  }

  /**
   * Schedules work for execution in a background thread non-blocking.
   */
  public fun enqueueWork(work: Work): UUID
}
