/*
 * Keeps a state flow that holds the latest app instance, seeded from the provider when the watcher
 * is built. While the flow helper reports true, the watcher registers itself with the subject as
 * an observer, and it unregisters when the helper reports false. Each onChanged call reads the
 * provider again and stores the result in the flow. Because it is a StateFlow, a value equal to
 * the current one is not emitted again.
 */
package app.instance

import app.support.collectBooleans
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import org.slf4j.Logger
import org.slf4j.LoggerFactory

/** Pushes the current app instance to a flow whenever the subject reports a change. */
internal class AppInstanceWatcher @JvmOverloads constructor(
    private val appInstanceProvider: AppInstanceProvider,
    appInstanceSubject: AppInstanceListener,
    dispatcher: CoroutineDispatcher = Dispatchers.Default
) : AppInstanceWatchable, AppInstanceListener.AppInstanceChangeCallback {

    private val logger: Logger = LoggerFactory.getLogger(AppInstanceWatcher::class.java)
    /**
     * With a SupervisorJob, one failing child coroutine does not cancel the scope or the other
     * children.
     */
    private val scope = CoroutineScope(dispatcher + SupervisorJob())

    private val changes: MutableStateFlow<AppInstance> =
        MutableStateFlow(appInstanceProvider.getAppInstance())

    init {
        // Observe the subject while the helper reports true, stop observing when it reports false.
        changes.collectBooleans(scope) { isActive ->
            if (isActive) appInstanceSubject.addObserver(this)
            else appInstanceSubject.removeObserver(this)
        }
    }

    override fun onChanged() {
        val nextCurrentAppInstance = appInstanceProvider.getAppInstance()
        logger.debug("New app instance [$nextCurrentAppInstance] detected. Emitting changes to flow.")
        // Assigning to the state flow replaces the value that was read at construction or at the
        // previous change.
        changes.value = nextCurrentAppInstance
    }

}
