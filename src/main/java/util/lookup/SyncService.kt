/*
 * Exposes a SyncScheduler through one accessor for callers that need scheduling.
 */
package util.lookup

import app.sync.SyncScheduler

interface SyncService {

    fun syncScheduler(): SyncScheduler
}
