package app.bridge

import markers.ElementView

/**
 * Extension of [Provider2] responsible for retrieving a [ElementView] instance.
 */
interface StoreProvider : Provider2 {

    /**
     * Retrieves the [ElementView] instance.
     */
    fun getStore(): ElementView
}
