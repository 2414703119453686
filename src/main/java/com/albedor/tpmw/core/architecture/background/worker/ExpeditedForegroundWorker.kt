package com.albedor.tpmw.core.architecture.background.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ForegroundInfo
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import org.slf4j.Logger

/**
 * Extension of [CoroutineWorker] that is supposed to be used for expedited background work.
 *
 * @param appContext The application [Context]
 * @param workerParams Parameters to setup the internal state of this worker
 * @param foregroundEnabled This implies if this Worker is meant to run in foreground (mostly indicated by the [ForegroundInfo] used in this worker). If set
 * to `false` the [createForegroundInfo] function wont be called. Default is `true`.
 * @param continueOnForegroundFailure Indicates if the whole execution [performExpeditedWork] is continued if the [setForeground] call fails. If `false`,
 * hence, the preparation fails, [performExpeditedWork] wont be called.
 */
abstract class ExpeditedForegroundWorker(
    appContext: Context,
    workerParams: WorkerParameters,
    private val foregroundEnabled: Boolean = true,
    private val continueOnForegroundFailure: Boolean = false,
) : CoroutineWorker(appContext, workerParams) {

    /**
     * Logging for this worker. Mostly for debug reason, for example when failing [setForeground].
     */
    abstract val logger: Logger

    /**
     * Method that is called to create the [ForegroundInfo] for this worker.
     */
    abstract suspend fun createForegroundInfo(): ForegroundInfo

    /**
     * The implemented method that does the actual work the worker wants to process.
     */
    abstract suspend fun performExpeditedWork(): Result

    /**
     * WorkManager may ask for this itself, so both paths share createForegroundInfo.
     */
    public override suspend fun getForegroundInfo(): ForegroundInfo = createForegroundInfo()

    public override suspend fun doWork(): Result {
        // set the worker to run in foreground.
        if (foregroundEnabled && !setForegroundSafely()) {
            // Reached only when the foreground call failed and continueOnForegroundFailure is
            // false; the work is then never run.
            return Result.failure()
        }

        // do the actual work
        return performExpeditedWork()
    }

    /**
     * Executes the [setForeground] call in a safe way.
     *
     * @return The [Boolean] value indicating if [performExpeditedWork] should be executed.
     */
    private suspend fun setForegroundSafely(): Boolean {
        // Only RuntimeException is caught; any other exception, such as cancellation, propagates
        // out of doWork.
        return try {
            setForeground(getForegroundInfo())
            true
        } catch (exception: RuntimeException) {
            if (continueOnForegroundFailure) {
                logger.warn("Failed to set foreground info for this expedited worker. But Worker will try to execute its work nevertheless.", exception)
                // Returning true runs performExpeditedWork even though the worker is not in the
                // foreground.
                true
            } else {
                logger.error("Failed to set foreground info for this expedited worker. Work will not be executed.", exception)
                false
            }
        }
    }
}
