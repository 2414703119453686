package threeds.ui.activity

import android.content.Context

/**
 * Initializes with the given [Context].
 */
interface ContextInitializer {

    fun initialize(context: Context)
}
