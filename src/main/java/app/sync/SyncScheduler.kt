package app.sync

import app.errors2.ControlledException
import app.errors2.CoreError
import com.albedor.tpmw.core.architecture.background.worker.WorkScheduler
import com.albedor.tpmw.core.architecture.background.worker.WorkScheduler.WorkResult
import device2.Clock
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import observer.BaseSubject
import org.slf4j.Logger

/**
 * Coordinates background synchronization requests and ensures that only one sync runs at a time.
 */
class SyncScheduler private constructor(
    private val logger: Logger,
    private val workManager: WorkScheduler,
    private val timeProvider: Clock,
    private val syncStrategy: SyncTask,
    private val syncStateHandler: SyncStateTracker
) : BaseSubject<SyncScheduler.SyncStateListener>() {

    /** Tracks whether synchronization needs to run again after the current pass completes. */
    private var restartRequested = false

    /** Guards all state transitions for the sync coordinator. */
    private val lock = Any()

    /**
     * Returns the current synchronization state snapshot.
     *
     * @return the latest synchronization state
     */
    val syncState: SyncStatus
        get() = syncStateHandler.snapshot()

    /**
     * Starts a synchronization pass if one is needed and the scheduler is idle; if a pass is already
     * running, requests that it runs again after completion.
     */
    private fun runSyncIfIdle(syncChecker: SyncPolicy) {
        // Decided under the lock but acted on outside it, so the sync runs without holding the
        // lock and other callers can still queue a restart.
        var started = false
        synchronized(lock) {
            val syncStatus = syncStateHandler.snapshot()
            val inProgress = syncStateHandler.isInProgress()
            // A call is skipped only when no pass is running and the policy reports that no sync
            // is needed.
            if (inProgress || syncChecker.isSyncNeeded(timeProvider, syncStatus)) {
                if (!syncStatus.isInProgress) {
                    // Any earlier restart request is dropped because the pass starting now covers
                    // it.
                    restartRequested = false
                    syncStateHandler.markSynced()
                    // Observers run while the lock is held, so a listener that waits on another
                    // thread using this scheduler would block it.
                    notifyObservers { notifyStarted(it) }
                    logger.debug("Synchronization in idle, so start it.")
                    started = true
                } else {
                    // The running pass sees this flag in finishSync and loops instead of
                    // completing.
                    restartRequested = true
                    logger.debug("Synchronization already in progress, so it should restart again after completion.")
                }
            } else {
                logger.debug("Synchronization skipped.")
            }
        }
        if (started) {
            logger.debug("Synchronization started.")
            performSync()
        }
    }

    /**
     * Notifies an observer of the idle-to-syncing transition.
     */
    private fun notifyStarted(obj: SyncStateListener) {
        obj.onSyncStateChanged()
    }

    /**
     * Finalizes the current synchronization pass and reports whether another full pass must start to
     * satisfy a request that arrived while the first pass was running.
     *
     * @return `true` when synchronization should start another time, otherwise `false`
     */
    private fun finishSync(error: ControlledException?): Boolean {
        var restart = false
        synchronized(lock) {
            // Read and cleared together under the lock, so each queued request causes at most one
            // extra pass.
            restart = restartRequested
            restartRequested = false
            // On restart, neither failure state nor completion is reported, so observers see one
            // start and one completion for the whole chain of passes.
            if (restart) {
                logger.debug("Synchronization should be restarted.")
            } else {
                if (error == null) {
                    syncStateHandler.clearFailure()
                } else {
                    // Only the outcome of the last pass is recorded; errors from passes that were
                    // restarted are dropped.
                    syncStateHandler.markFailed(error)
                }
                notifyObservers { notifyCompleted(it) }
                logger.debug("Synchronization completed.")
            }
        }
        return restart
    }

    /**
     * Notifies an observer of the syncing-to-finished transition.
     */
    private fun notifyCompleted(obj: SyncStateListener) {
        obj.onSyncStateChanged()
    }

    private fun scheduleSyncTask(syncChecker: SyncPolicy): WorkResult {
        runSyncIfIdle(syncChecker)
        // Always reports success to the work scheduler; sync failures are recorded through
        // syncStateHandler instead.
        return WorkResult.SUCCESS
    }

    /**
     * Executes the configured synchronization strategy and keeps looping while new requests arrive.
     */
    private fun performSync() {
        var error: ControlledException? = null
        try {
            syncStrategy.run()
        } catch (ce: ControlledException) {
            error = ce
        } catch (t: RuntimeException) {
            error = ControlledException.builder(CoreError.initializationError())
                .setMessage("A crash happened during synchronization.")
                .setCause(t)
                .build()
        }
        if (finishSync(error)) {
            logger.debug("Synchronization restarted.")
            // The next pass runs on the same thread, so sync() callers keep waiting until the
            // chain ends.
            performSync()
        }
    }

    /**
     * Blocks for at most two seconds until an observer notification about a sync state change arrives.
     */
    private fun waitForStateChange() {
        val latch = CountDownLatch(1)
        val listener = LatchReleaser(latch)
        try {
            addObserver(listener)
            try {
                // The result is ignored; after a timeout the caller re-checks the state and may
                // wait again.
                latch.await(2, TimeUnit.SECONDS)
            } catch (e: InterruptedException) {
                throw ControlledException.builder(CoreError.interruptionError())
                    .setMessage("Waiting for SyncState change was interrupted.")
                    .setCause(e)
                    .build()
            }
        } finally {
            // Removed on every exit path, including timeout and interruption, so listeners do not
            // pile up across waits.
            removeObserver(listener)
        }
    }

    /**
     * Enqueues synchronization work in the background and returns immediately.
     */
    fun requestSync(syncChecker: SyncPolicy) {
        // Returns before the sync runs; the caller learns nothing about its outcome.
        workManager.enqueueWork { scheduleSyncTask(syncChecker) }
    }

    /**
     * Starts synchronization immediately if necessary and blocks until the scheduler becomes idle again.
     */
    fun sync(syncChecker: SyncPolicy) {
        runSyncIfIdle(syncChecker)
        // Re-checked after every wake-up or timeout, so an early or missed notification only costs
        // another loop.
        while (this.syncState.isInProgress) {
            waitForStateChange()
        }
        logger.debug("Sync has finished.")
    }

    /**
     * Observer interface notified when the synchronization state transitions between idle,
     * syncing, and finished.
     */
    fun interface SyncStateListener {
        fun onSyncStateChanged()
    }

    /**
     * Releases a blocked synchronization wait once it is notified of a sync state change.
     */
    private class LatchReleaser(private val latch: CountDownLatch) : SyncStateListener {
        override fun onSyncStateChanged() {
            latch.countDown()
        }
    }

    /**
     * Creates sync coordinators with the collaborators required to schedule, persist, and apply
     * synchronization work.
     */
    companion object SyncCoordinatorFactory {
        /**
         * Builds a [SyncScheduler] that coordinates background sync requests.
         */
        @JvmStatic
        fun create(
            logger: Logger,
            workManager: WorkScheduler,
            timeProvider: Clock,
            syncStrategy: SyncTask,
            syncDataRepository: SyncState
        ): SyncScheduler {
            // Each scheduler gets its own tracker over the given repository.
            val syncStateHandler = SyncStateTracker(syncDataRepository)
            return SyncScheduler(logger, workManager, timeProvider, syncStrategy, syncStateHandler)
        }
    }
}
