package app.bridge

import app.container.DependencyContainer

/**
 * Base contract that other providers extend to expose the shared DependencyContainer.
 */
interface Provider2 {

    /**
     * Retrieves the [DependencyContainer] instance.
     */
    fun getWorker(): DependencyContainer
}
